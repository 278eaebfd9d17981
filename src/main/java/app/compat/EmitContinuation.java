/*
 * Stores the value a suspended emit resumes with and re-enters that emit on its owner.
 */
package app.compat;

public final class EmitContinuation
extends D5.c_2 {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public EmitContinuation(MappingCollector owner, B5.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label before calling owner.emit(null, this), so emit receives this
        // continuation with the flag set and the stored result.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
