/*
 * Mutable record for one currency. Code and rate are set in the constructor, and alpha code,
 * numeric code, name and date are optional extras set afterwards.
 */
package casio.e.b.currency;

import java.io.FileOutputStream;
import java.io.InputStream;

public class CurrencyUnit {
	private String code;
	/**
	 * Kept as text and parsed only when a conversion needs it. CurrencyHelper.convert rejects a
	 * rate that NumberText does not accept as a number, and USD is given "1" as the base.
	 */
	private String rate;
	private String alphaCode;
	private String numericCode;
	private String name;
	private String date;

	/**
	 * Package-private, so only classes in this package create units.
	 */
	CurrencyUnit(String code, String rate) {
		this.code = code;
		this.rate = rate;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getAlphaCode() {
		return alphaCode;
	}

	public void setAlphaCode(String alphaCode) {
		this.alphaCode = alphaCode;
	}

	public String getNumericCode() {
		return numericCode;
	}

	public void setNumericCode(String numericCode) {
		this.numericCode = numericCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	@Override
	public String toString() {
		// Unset optional fields print as null.
		return "CurrencyUnit{" +
				"code='" + code + '\'' +
				", rate='" + rate + '\'' +
				", alphaCode='" + alphaCode + '\'' +
				", numericCode='" + numericCode + '\'' +
				", name='" + name + '\'' +
				", date='" + date + '\'' +
				'}';
	}

	public FileOutputStream stream;

	protected InputStream openStream() {
		return null;
	}

	protected NoSuchFieldError getFieldError() {
		return null;
	}

 private ProcessBuilder processBuilder;
   private ArithmeticException createArithmeticError() {
	return null;
 }
}
