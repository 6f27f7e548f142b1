package org.milevio.value;

/**
 * a {@link NumberSource} can be used to retrieve a new number value each time {@link #get()} is invoked.
 */
public interface NumberSource {
    /**
     * @return a newly formed value, perhaps reusing underlying instances.
     */
    Number get();
}
