package ad.bridge;

import io.presage.Presage;

import java.util.ArrayList;

public final class PresageInstanceProvider implements Function {
  public final PresageBridge owner;

  public PresageInstanceProvider(PresageBridge owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList args, CallContext contracts)
  {
    return Presage.getInstance();
  }
}
