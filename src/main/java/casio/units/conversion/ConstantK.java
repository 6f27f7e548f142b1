/*
 * Converter whose factor is taken from the shared Constants.MEGA value each time an instance is
 * built.
 */
package casio.units.conversion;

import casio.units.Constants;

import java.nio.FloatBuffer;

public class ConstantK extends ConverterBase {
	public ConstantK() {
		this.setFactor(Constants.MEGA);
	}

	public ThreadDeath threadDeath2;

	protected FloatBuffer floatBuffer() {
		return null;
	}
}
