/*
 * Annotated member descriptor exposing five boolean modifier queries about a function.
 */
package app.metadata;

import app.members.MemberDescriptor;

public interface FunctionDescriptor extends Annotated, MemberDescriptor {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
