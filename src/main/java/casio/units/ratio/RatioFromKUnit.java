/*
 * A RatioUnit whose factor is Constants.MEGA, set in its constructor.
 */
package casio.units.ratio;

import casio.units.Constants;

public class RatioFromKUnit extends RatioUnit
{

	public RatioFromKUnit()
	{
		super.setFactor(Constants.MEGA);
	}

}
