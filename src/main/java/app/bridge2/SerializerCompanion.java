/*
 * Companion accessor that returns the shared BackupOptionsSerializer instance as the serializer.
 */
package app.bridge2;

import app.serial.SerializationStrategy;

public final class SerializerCompanion {
    public final SerializationStrategy serializer() {
        return BackupOptionsSerializer.INSTANCE;
    }
}
