package ad.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralImageUrlProvider implements Function {
    public final MintegralSource source;

    public MintegralImageUrlProvider(MintegralSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        source.getClass();

        return campaignEx.getImageUrl();
    }
}
