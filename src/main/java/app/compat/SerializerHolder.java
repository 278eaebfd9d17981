/*
 * Returns the UserScriptSerializer singleton, the same instance on every call.
 */
package app.compat;

public final class SerializerHolder {
    public final h6.a_2 serializer() {
        return UserScriptSerializer.INSTANCE;
    }
}
