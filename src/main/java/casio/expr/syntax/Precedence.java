/*
 * Defines named int levels whose names give their values, from 0 up to 300. The bitwise operators
 * pass matching literals rather than these names: 160 for NOT, 80 for AND and NAND, 70 for XOR,
 * XNOR and the three shifts, and 60 for OR and NOR.
 */
package casio.expr.syntax;

public final class Precedence {
    public static final int PRECEDENCE_ZERO = 0;
    public static final int PRECEDENCE_300 = 300; 
    public static final int PRECEDENCE_290 = 290; 
    /**
     * Holds the same value as PRECEDENCE_290, so any code comparing the numbers cannot tell these
     * two apart.
     */
    public static final int PRECEDENCE_290_ALT = 290; 
    public static final int PRECEDENCE_180 = 180; 
    public static final int PRECEDENCE_170 = 170; 
    public static final int PRECEDENCE_165 = 165; 
    public static final int PRECEDENCE_160 = 160; 
    public static final int PRECEDENCE_157 = 157; 
    public static final int PRECEDENCE_155 = 155; 
    public static final int PRECEDENCE_150 = 150; 
    /**
     * Equal to PRECEDENCE_150 in the same way.
     */
    public static final int PRECEDENCE_150_ALT = 150; 
    public static final int PRECEDENCE_130 = 130; 
    public static final int PRECEDENCE_120 = 120; 
    public static final int PRECEDENCE_110 = 110; 
    public static final int PRECEDENCE_100 = 100; 
    public static final int PRECEDENCE_90 = 90; 
    public static final int PRECEDENCE_80 = 80; 
    public static final int PRECEDENCE_70 = 70; 
    public static final int PRECEDENCE_60 = 60; 
    public static final int PRECEDENCE_50 = 50; 
    public static final int PRECEDENCE_45 = 45; 
    public static final int PRECEDENCE_40 = 40; 
    public static final int PRECEDENCE_31 = 31; 
    public static final int PRECEDENCE_30 = 30; 
    public static final int PRECEDENCE_20 = 20; 
    public static final int PRECEDENCE_10 = 10; 
    
}
