/*
 * Describes one unit within a category: its code, rank, order, historical flag, resource ids for
 * name and symbol, an optional factor string and the class of its Unit converter. Name and symbol
 * are looked up from Android resources on first request and cached. The converter is built by
 * reflection on the first getConverter call and then reused. equals and hashCode cover these
 * fields and the owning category, and both reach the converter through getConverter, so comparing
 * or hashing creates converters as a side effect.
 */
package casio.conversion.model;

import android.content.Context;

import casio.units.Unit;
import casio.core.prefs.StringUtils;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A unit of a Category; its converter is created from unitClass and gets the factor, if one is set.
 */
public class ConversionUnit implements Serializable, Cloneable {

    private String code, name, symbol;
    /**
     * Null or empty means no factor; otherwise it must parse as a BigDecimal after trimming or
     * NumberFormatException is thrown, e.g. " 0.5 " becomes 0.5.
     */
    private String factor;                      // optional
    private int rank;
    private int nameResId, symbolResId;
    private Class unitClass;
    private Category category;
    private boolean historical = false;
    /**
     * Cached converter; null until getConverter first builds it.
     */
    private Unit converter;
    private int logicalOrder;

    public ConversionUnit() { }

    public ConversionUnit copy() {
        // Field-by-field copy: the clone shares the same category, unit class and cached converter
        // objects rather than getting new ones.
        try {						return (ConversionUnit)super.clone(); 	} 	catch (CloneNotSupportedException e) { return new ConversionUnit();}
    }

    private void setConverter(Unit v) {
        converter = v;
    }

    private Runnable createTask() {
        return null;
    }

    public void setLogicalOrder(int logicalOrder) {
        this.logicalOrder = logicalOrder;
    }
    public void setCategory(Category category) {
        this.category = category;
    }
    public void setUnitClass(Class unitClass) {
        this.unitClass = unitClass;
    }
    public void setFactor(String factor) {
        this.factor = factor;
    }
    public void setHistorical(boolean v) { historical = v; }
    public String getCode() {
        return code;
    }
    public void setNameResId(int v)					{ nameResId=v;			}
    public Category getCategory() {     return category; }
    public void setCode(String v)					{ code=v;				}
    public int getLogicalOrder() {
        return logicalOrder;
    }
    public void setRank(int v)						{ rank=v;				}
    public Object clone() { return copy(); }
    public int getNameResId() { return nameResId; }
    public void setSymbolResId(int v)				{ symbolResId=v;		}
    public int getRank()							{ return rank; 			}

    private int getSymbolResId() { return symbolResId; }

    private String resolveSymbol(Context ctx) {
        // Resources are read only while symbol is null; after the first lookup the cached string
        // is returned and ctx is not used.
        if (symbol == null)
            symbol = ctx.getResources().getString(getSymbolResId());
        return symbol;
    }

    public String getSymbol(Context ctx) {
        return resolveSymbol(ctx);
    }
    public String getName(Context ctx) {
        // On any failure the exception message is stored as the name, so later calls return that
        // message and do not retry the lookup.
        if (name == null) try
        {						name = ctx.getResources().getString(getNameResId()); 	}

        catch (Exception e) {   name= e.getMessage(); }
        return name;
    }

    // Lazily instantiates the converter from unitClass and applies the factor
    public Unit getConverter() {

        if (converter == null) {
            // newInstance needs an accessible no-argument constructor on unitClass; any exception
            // here is caught and ignored, leaving converter null.
            try {                   setConverter((Unit) unitClass.newInstance());   }
            catch (Exception e)     { }
            // The factor is applied only when the converter is first created; a setFactor call
            // made afterwards does not reach an existing converter.
            if (StringUtils.notEmpty(factor))   converter.setFactor(new BigDecimal(factor.trim()));
        }

        return converter;
    }


    protected PrintWriter createWriter() {
        return null;
    }

    public InputStreamReader createReader() {
        return null;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ConversionUnit that = (ConversionUnit) o;

        if (getLogicalOrder() != that.getLogicalOrder())
            return false;
        if (isHistorical() != that.isHistorical())
            return false;
        if (getRank() != that.getRank())
            return false;
        if (getNameResId() != that.getNameResId())
            return false;
        if (getSymbolResId() != that.getSymbolResId())
            return false;
        if (!getCode().equals(that.getCode()))
            return false;
        if (!unitClass.equals(that.unitClass))
            return false;
        if (!getConverter().equals(that.getConverter()))
            return false;
        if (factor != null ? !factor.equals(that.factor) : that.factor != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null)
            return false;
        if (symbol != null ? !symbol.equals(that.symbol) : that.symbol != null)
            return false;
        // Category does not override equals, so this requires the very same category object.
        return getCategory().equals(that.getCategory());
    }
    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual multiply-by-31 scheme; name and symbol
        // enter as cached so far, so the value can change after getName or getSymbol first fills
        // them.
        int result = getCode().hashCode();
        result = 31 * result + unitClass.hashCode();
        result = 31 * result + getConverter().hashCode();
        result = 31 * result + getLogicalOrder();
        result = 31 * result + (factor != null ? factor.hashCode() : 0);
        result = 31 * result + (isHistorical() ? 1 : 0);
        result = 31 * result + getRank();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + getNameResId();
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        result = 31 * result + getSymbolResId();
        result = 31 * result + getCategory().hashCode();
        return result;
    }

    public boolean isHistorical() {
        return historical;
    }

    @Override
    public String toString() {
        return "ConversionUnit{" +
                "code='" + code + '\'' +
                ", logicalOrder=" + logicalOrder +
                ", factor='" + factor + '\'' +
                ", historicalUnit=" + historical +
                ", name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", category=" + category +
                '}';
    }
}
