/*
 * Predicate whose test depends on kind, with target typed to match. Kinds 0 and 4 call the stored
 * SessionLambda and unbox its Boolean. Kinds 1 to 3 check that a ParcelItem's kind field is the
 * very same PrimaryKind, SecondaryKind or TertiaryKind object held in target, and any other kind
 * hands target and the item to M_2.a. The and, or and negate overrides switch on kind, but every
 * case calls the interface default, so composed predicates behave like any other Predicate's.
 */
package app.bluetooth;

import app.parcel.ParcelItem;
import app.parcel.PrimaryKind;
import app.parcel.SecondaryKind;
import app.parcel.TertiaryKind;
import app.voice.SessionLambda;

import com.microsoft.clarity.k.L_2;
import com.microsoft.clarity.k.M_2;


import java.util.function.Predicate;

public final class ConditionPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public ConditionPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A null from invoke throws NullPointerException on unboxing, and a target of the
                // wrong type throws ClassCastException.
                return ((Boolean) ((SessionLambda) this.target).invoke(obj)).booleanValue();
            case 1:
                // == tests identity, so an equal but distinct kind object does not match; a
                // non-ParcelItem argument throws ClassCastException.
                return ((ParcelItem) obj).kind == ((PrimaryKind) this.target);
            case 2:
                return ((ParcelItem) obj).kind == ((SecondaryKind) this.target);
            case 3:
                return ((ParcelItem) obj).kind == ((TertiaryKind) this.target);
            case 4:
                return ((Boolean) ((SessionLambda) this.target).invoke(obj)).booleanValue();
            default:
                return M_2.a((L_2) this.target, obj);
        }
    }
}
