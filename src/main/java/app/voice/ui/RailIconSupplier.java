/*
 * Produces one value per kind: fixed defaults for kinds 0 to 3, a freshly built 24 by 24 vector
 * for kinds 4 to 11, a new MassRailPalette for 12, an exception for 13 and y_2.a for any other
 * kind. Nothing is cached, so each invoke of a vector kind rebuilds its paths and calls b() on a
 * new e_2. Vector kinds get their path in one of three ways: calls on an o0_2 builder, a hand-made
 * list of path nodes, or a path-data string given to an i instance. All of them paint with a T_2
 * made from u_2.b.
 */
package app.voice.ui;

import B.o0_2;
import J0.T_2;
import J0.u_2;
import L5.a_2;
import P0.H_2;
import P0.e_2;
import P0.j_2;
import P0.k_2;
import P0.n_2;
import P0.s_2;
import app.capture.i;
import java.util.ArrayList;
import java.util.List;
import q0.U0_2;
import w5.y_2;
import app.media.w_2;

/**
 * Supplies default values and the rail icon vectors; {@code kind} selects which one.
 */
public final class RailIconSupplier implements a_2 {

    /**
     * Fixed at construction; each value from 0 to 13 has its own branch, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;

    public RailIconSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Bound once at the top because kind 1 and the default branch both return this same y_2.a
        // instance, and w_2.a is the fallback list for kinds 7 to 9.
        y_2 unit = y_2.a;
        w_2 emptyList = w_2.a;
        List pathNodes;
        switch (this.kind) {
            case 0: {
                // Reading the static field makes the JVM initialise RailTileKt first if that has
                // not happened yet, and only then is the boxed 1.0f returned; kinds 1 to 3 and the
                // default branch read a static field in the same way.
                U0_2 tileLocal = RailTileKt.tileLocal;
                return 1.0f;
            }
            case 1: {
                U0_2 tileLocal = RailTileKt.tileLocal;
                return unit;
            }
            case 2: {
                U0_2 insetLocal = AlarmThemeLocals.topBarInsetLocal;
                // Kind 2 returns null, so a caller using this kind must accept a null value; kind
                // 3 returns Boolean.TRUE.
                return null;
            }
            case 3: {
                U0_2 insetLocal = AlarmThemeLocals.topBarInsetLocal;
                return Boolean.TRUE;
            }
            case 4: {
                // The name string and four 24.0f sizes set up the e_2 builder; 0L, 0, false and
                // 224 are the same for every vector kind here.
                e_2 imageVectorBuilder = new e_2("RailSpeaker", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                T_2 colorPainter = new T_2(u_2.b);
                int defaultFillType = H_2.a;
                // Four separate sequences of calls follow, each ending with d(); e_2.a reads their
                // result through pathBuilder.a.
                o0_2 pathBuilder = new o0_2((byte) 0, 1);
                pathBuilder.m(17.0f, 2.0f);
                pathBuilder.i(7.0f);
                pathBuilder.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.u(16.0f);
                pathBuilder.g(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f);
                pathBuilder.k(17.0f, 22.0f);
                pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.t(4.0f);
                pathBuilder.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.d();
                pathBuilder.m(12.0f, 4.0f);
                pathBuilder.g(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                pathBuilder.q(-0.9f, 2.0f, -2.0f, 2.0f);
                pathBuilder.q(-2.0f, -0.9f, -2.0f, -2.0f);
                pathBuilder.q(0.9f, -2.0f, 2.0f, -2.0f);
                pathBuilder.d();
                pathBuilder.m(12.0f, 20.0f);
                pathBuilder.g(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                pathBuilder.q(2.24f, -5.0f, 5.0f, -5.0f);
                pathBuilder.q(5.0f, 2.24f, 5.0f, 5.0f);
                pathBuilder.q(-2.24f, 5.0f, -5.0f, 5.0f);
                pathBuilder.d();
                pathBuilder.m(12.0f, 12.0f);
                pathBuilder.g(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                pathBuilder.q(1.34f, 3.0f, 3.0f, 3.0f);
                pathBuilder.q(3.0f, -1.34f, 3.0f, -3.0f);
                pathBuilder.q(-1.34f, -3.0f, -3.0f, -3.0f);
                pathBuilder.d();
                // Kinds 4, 5, 6, 10 and 11 pass 4.0f and 14336 here, while kinds 7 to 9 pass 0.0f
                // and 16374; moving an icon between path styles means choosing which pair it
                // keeps.
                e_2.a(imageVectorBuilder, pathBuilder.a, colorPainter, 0.0f, 0, 4.0f, 14336);
                return imageVectorBuilder.b();
            }
            case 5: {
                e_2 imageVectorBuilder2 = new e_2("RailSwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                T_2 colorPainter2 = new T_2(u_2.b);
                int defaultFillType2 = H_2.a;
                o0_2 pathBuilder2 = new o0_2((byte) 0, 1);
                pathBuilder2.m(6.99f, 11.0f);
                pathBuilder2.k(3.0f, 15.0f);
                pathBuilder2.l(3.99f, 4.0f);
                pathBuilder2.u(-3.0f);
                pathBuilder2.i(14.0f);
                pathBuilder2.u(-2.0f);
                pathBuilder2.i(6.99f);
                pathBuilder2.u(-3.0f);
                pathBuilder2.d();
                pathBuilder2.m(21.0f, 9.0f);
                pathBuilder2.l(-3.99f, -4.0f);
                pathBuilder2.u(3.0f);
                pathBuilder2.i(10.0f);
                pathBuilder2.u(2.0f);
                pathBuilder2.j(7.01f);
                pathBuilder2.u(3.0f);
                pathBuilder2.k(21.0f, 9.0f);
                pathBuilder2.d();
                e_2.a(imageVectorBuilder2, pathBuilder2.a, colorPainter2, 0.0f, 0, 4.0f, 14336);
                return imageVectorBuilder2.b();
            }
            case 6: {
                e_2 imageVectorBuilder3 = new e_2("RailMoon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                T_2 colorPainter3 = new T_2(u_2.b);
                int defaultFillType3 = H_2.a;
                // Builds the node list by hand instead of through o0_2: one n_2, one k_2, three
                // s_2 and the shared j_2.c, in that order, with room reserved for 32 entries.
                ArrayList list = new ArrayList<>(32);
                list.add(new n_2(12.34f, 2.02f));
                list.add(new k_2(6.59f, 1.82f, 2.0f, 6.42f, 2.0f, 12.0f));
                list.add(new s_2(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f));
                list.add(new s_2(3.71f, 0.0f, 6.93f, -2.02f, 8.66f, -5.02f));
                list.add(new s_2(-7.51f, -0.25f, -12.09f, -8.43f, -8.32f, -14.96f));
                list.add(j_2.c);
                e_2.a(imageVectorBuilder3, list, colorPainter3, 0.0f, 0, 4.0f, 14336);
                return imageVectorBuilder3.b();
            }
            case 7: {
                e_2 imageVectorBuilder4 = new e_2("RailSyncDelay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // The path-data string, in SVG syntax, is handed to G on a new i built with 17,
                // and the nodes are read back from its b field.
                i parser = new i(17);
                parser.G("M12,18A6,6 0 0,1 6,12C6,11 6.25,10.03 6.7,9.2L5.24,7.74C4.46,8.97 4,10.43 4,12A8,8 0 0,0 12,20V23L16,19L12,15M12,4V1L8,5L12,9V6A6,6 0 0,1 18,12C18,13 17.75,13.97 17.3,14.8L18.76,16.26C19.54,15.03 20,13.57 20,12A8,8 0 0,0 12,4Z");
                // The cast throws ClassCastException if b holds something other than an ArrayList;
                // a null b falls back to the w_2.a list instead of failing.
                ArrayList list2 = (ArrayList) parser.b;
                pathNodes = list2 == null ? emptyList : list2;
                T_2 colorPainter4 = new T_2(u_2.b);
                e_2.a(imageVectorBuilder4, pathNodes, colorPainter4, 0.0f, 0, 0.0f, 16374);
                return imageVectorBuilder4.b();
            }
            case 8: {
                e_2 imageVectorBuilder5 = new e_2("RailEq", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                i parser2 = new i(17);
                // Same parse-and-fallback steps as kind 7, with only the name and path string
                // changed; kind 9 repeats them again.
                parser2.G("M10,20H14V4H10V20M4,20H8V12H4V20M16,20H20V8H16V20Z");
                ArrayList list3 = (ArrayList) parser2.b;
                pathNodes = list3 == null ? emptyList : list3;
                T_2 colorPainter5 = new T_2(u_2.b);
                e_2.a(imageVectorBuilder5, pathNodes, colorPainter5, 0.0f, 0, 0.0f, 16374);
                return imageVectorBuilder5.b();
            }
            case 9: {
                e_2 imageVectorBuilder6 = new e_2("RailLyrics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                i parser3 = new i(17);
                parser3.G("M4,9H20V11H4V9M4,13H16V15H4V13Z");
                ArrayList list4 = (ArrayList) parser3.b;
                pathNodes = list4 == null ? emptyList : list4;
                T_2 colorPainter6 = new T_2(u_2.b);
                e_2.a(imageVectorBuilder6, pathNodes, colorPainter6, 0.0f, 0, 0.0f, 16374);
                return imageVectorBuilder6.b();
            }
            case 10: {
                // Kind 10 is built from one call sequence ending in d(), while kind 11 uses two
                // such sequences.
                e_2 imageVectorBuilder7 = new e_2("RailHeartFilled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                T_2 colorPainter7 = new T_2(u_2.b);
                int defaultFillType7 = H_2.a;
                o0_2 pathBuilder3 = new o0_2((byte) 0, 1);
                pathBuilder3.m(12.0f, 21.35f);
                pathBuilder3.l(-1.45f, -1.32f);
                pathBuilder3.f(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
                pathBuilder3.f(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
                pathBuilder3.g(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
                pathBuilder3.f(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
                pathBuilder3.f(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
                pathBuilder3.g(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
                pathBuilder3.k(12.0f, 21.35f);
                pathBuilder3.d();
                e_2.a(imageVectorBuilder7, pathBuilder3.a, colorPainter7, 0.0f, 0, 4.0f, 14336);
                return imageVectorBuilder7.b();
            }
            case 11: {
                e_2 imageVectorBuilder8 = new e_2("RailHeartOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                T_2 colorPainter8 = new T_2(u_2.b);
                int defaultFillType8 = H_2.a;
                o0_2 pathBuilder4 = new o0_2((byte) 0, 1);
                pathBuilder4.m(16.5f, 3.0f);
                pathBuilder4.g(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
                pathBuilder4.f(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
                pathBuilder4.f(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
                pathBuilder4.g(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
                pathBuilder4.k(12.0f, 21.35f);
                pathBuilder4.l(1.45f, -1.32f);
                pathBuilder4.f(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
                pathBuilder4.f(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
                pathBuilder4.d();
                pathBuilder4.m(12.1f, 18.55f);
                pathBuilder4.l(-0.1f, 0.1f);
                pathBuilder4.l(-0.1f, -0.1f);
                pathBuilder4.f(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
                pathBuilder4.f(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
                pathBuilder4.g(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
                pathBuilder4.j(1.87f);
                pathBuilder4.f(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
                pathBuilder4.g(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
                pathBuilder4.g(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
                pathBuilder4.d();
                e_2.a(imageVectorBuilder8, pathBuilder4.a, colorPainter8, 0.0f, 0, 4.0f, 14336);
                return imageVectorBuilder8.b();
            }
            case 12: {
                // A new MassRailPalette is made on every invoke from RailContent.unsetColor and
                // RailContent.backgroundTint, so two calls never return the same instance.
                return new MassRailPalette(RailContent.unsetColor, RailContent.backgroundTint);
            }
            case 13: {
                // Kind 13 never yields a value: every invoke throws this IllegalStateException
                // with its fixed message.
                throw new IllegalStateException("MassRailMetrics not provided");
            }
            default: {
                // Any kind outside 0 to 13 reads VoiceComposablesKt.defaultSize, which initialises
                // that class if needed, and then returns y_2.a.
                float defaultSize = VoiceComposablesKt.defaultSize;
                return unit;
            }
        }
    }
}
