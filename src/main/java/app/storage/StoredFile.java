/*
 * Base for objects that wrap a File and leave getFile to subclasses.
 */
package app.storage;

import java.io.File;

public abstract class StoredFile {
    public final File file;

    public StoredFile(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
