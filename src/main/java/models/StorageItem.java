/*
 * Both fields are mutable and stay null until something sets them.
 */
package models;

/** A video file on the device: its title and path. */
public class StorageItem {
    public String name;
    public String path;
}
