package casio.evaluator;

import java.math.BigDecimal;
import java.util.List;

final class BitLengthFunction extends com.e.a.a_2 {
  BitLengthFunction(String name, int paramCount, boolean flag) {
    super(name, paramCount, flag);
  }

  @Override
  public BigDecimal a(List params, BitWidth width) {
    BigDecimal arg = (BigDecimal) params.get(0);
    // width is ignored
    return new BigDecimal(arg.toBigInteger().bitLength());
  }
}
