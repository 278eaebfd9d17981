/*
 * Filters files by calling SettingsQuarantine.isQuarantineFile with each file and the name fixed
 * at construction, and returns that check's answer.
 */
package com.example.ava.settings;

import java.io.File;
import java.io.FileFilter;

public final class QuarantineFileFilter implements FileFilter {
    public final String name;

    public QuarantineFileFilter(String str) {
        this.name = str;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return SettingsQuarantine.isQuarantineFile(file, this.name);
    }
}
