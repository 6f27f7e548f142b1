/*
 * Holds a setting's key, label, description and Result value, all fixed by the constructor and
 * read through getters; sortKey and lastError are public fields any caller can write.
 */
package casio.conversion.model;

import casio.engine.matrix.Result;

import java.io.SequenceInputStream;

public class ConfigEntry  {
    private String key;
    private String label, description;
    private Result value;

    public ConfigEntry(String key, String label, String description, Result value) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.value = value;
    }
    public String getKey() { return key; }
    public String getLabel() { return label; }
    public String getDescription() { return description; }
    public Result getValue() { return value; }

    public Comparable sortKey;
    private SequenceInputStream stream;
    protected ClassLoader loader;
    public InterruptedException lastError;
}
