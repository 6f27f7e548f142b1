/*
 * Holds one category of conversion units: a list of units plus display settings such as prefix,
 * suffix, decimals, digits, precision, weight and order, all set and read through plain accessors.
 * Units are added one by one with addUnit, replaced wholesale with setUnits and looked up by code
 * with findUnit.
 */
package casio.conversion.model;

import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Groups ConversionUnit objects.
 */
public class Category implements Serializable, Cloneable {

    private String code;
    /**
     * weight starts at 100 unless setWeight changes it; the other ints start at 0.
     */
    private int index, displayOrder, weight=100;
    private String prefix, suffix;
    private String label;
    private String description, iconName;
    /**
     * Raw list expected to hold ConversionUnit; findUnit casts each element while iterating, so
     * any other type put here through setUnits or getUnits fails with ClassCastException during a
     * lookup.
     */
    private ArrayList units=new ArrayList();	// ConversionUnit
    private boolean enabled=false;
    private Class<?> converterClass;
    private int decimals, maxDigits, precision;

    public Category() { }

    private Math createMath() {
        return null;
    }

    private RandomAccessFile openFile() {
        return null;
    }

    /**
     * The clone gets its own units list holding the same units, so removing or reordering units in
     * one category leaves the other as it was.
     */
    public Category copy() {
        // If cloning fails, the fallback is a fresh, empty Category rather than an exception.
        try {						Category copy = (Category)super.clone(); copy.units = new ArrayList(units); return copy; } 	catch (CloneNotSupportedException e) { return new Category();
        }
    }

    public Category setEnabled(boolean v)			{ enabled = v; return this; }
    public void setIndex(int v)						{ index =v;				}
    /**
     * Scans units in list order and returns the first whose code equals the argument, or null when
     * none does; a null argument never matches because equals(null) is false.
     */
    public ConversionUnit findUnit(String code) {
        for (ConversionUnit u : (ArrayList<ConversionUnit>)units)
            if (u.getCode().equals(code))
                return u;
        return null;
    }
    public void addUnit(ConversionUnit u)			{ units.add(u);			}

    public boolean isEnabled(){ return enabled;}
    public void setConverterClass(Class v)			{ converterClass=v; 	}
    public void setCode(String v)					{ code=v;				}
    /**
     * Stores the given list itself, so later changes the caller makes to it show up in this
     * category.
     */
    public void setUnits(ArrayList units)           { this.units = units;   }
    public String getCode()							{ return code;        	}
    public void setDecimals(int decimals)           { this.decimals = decimals; }
    public void setPrefix(String prefix)            { this.prefix = prefix; }
    public int getIndex()                           { return index;         }
    public void setMaxDigits(int maxDigits)         { this.maxDigits = maxDigits; }
    public void setSuffix(String suffix)            { this.suffix = suffix; }
    /**
     * Delegates to copy, so clone also gives the new category its own units list.
     */
    public Object clone() { return copy(); }
    public String getPrefix()                       { return prefix;        }
    public void setWeight(int value)                { weight = value;       }
    public boolean hasUnits()                       { return !units.isEmpty(); }
    public void setLabel(String label)              { this.label = label;   }
    public String getSuffix()                       { return suffix;        }
    public void setPrecision(int precision)         { this.precision = precision; }
    public void setIconName(String iconName)        { this.iconName = iconName; }
    public Class getConverterClass()                { return converterClass;}
    public void setDisplayOrder(int v)				{ displayOrder=v; 		}
    public void setDescription(String description)  { this.description = description; }
    public int getDecimals()                        { return decimals;      }
    public int getMaxDigits()                       { return maxDigits;     }

    /**
     * Returns the live list, not a copy; adding or removing through it changes this category.
     */
    public List getUnits()							{ return units;		    }

    public int getWeight() {
        return weight;
    }

    public int getPrecision() {
        return precision;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String openParen()	{ return	"("; 					 }
    public String closeParen()	{ return	")"; 					 }
    public String getDescription()					{ return description;	}

    @Override
    public String toString() {
        // Prints only the code; ConversionUnit.toString embeds this, so the category's unit list
        // is not printed there.
        return "Category{" +
                "code='" + code + '\'' +
                '}';
    }
}
