/*
 * Ignores its arguments and call context and returns the Presage singleton from
 * Presage.getInstance.
 */
package ad.bridge;

import io.presage.Presage;

import java.util.ArrayList;

public final class PresageInstanceProvider implements Function {
  public final OguryAdapter owner;

  public PresageInstanceProvider(OguryAdapter owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList args, CallContext callContext)
  {
    return Presage.getInstance();
  }
}
