/*
 * Eight static Autofill.Delegate callbacks, all with empty bodies. Six of them take a session, a
 * node and node data; f and h take only the session. Calling any of them has no effect beyond
 * evaluating its arguments.
 */
package org.mozilla.geckoview;

public abstract class c_2 {
  /**
   * The data parameter is not final, unlike the others, but since the body is empty the difference
   * has no effect.
   */
  public static void a(
      final Autofill.Delegate autofillDelegate,
      final GeckoSession session,
      final Autofill.Node node,
      Autofill.NodeData data) {}

  public static void b(
      final Autofill.Delegate autofillDelegate,
      final GeckoSession session,
      final Autofill.Node node,
      Autofill.NodeData data) {}

  public static void c(
      final Autofill.Delegate autofillDelegate,
      final GeckoSession session,
      final Autofill.Node node,
      Autofill.NodeData data) {}

  public static void d(
      final Autofill.Delegate autofillDelegate,
      final GeckoSession session,
      final Autofill.Node node,
      Autofill.NodeData data) {}

  public static void e(
      final Autofill.Delegate autofillDelegate,
      final GeckoSession session,
      final Autofill.Node node,
      Autofill.NodeData data) {}

  /**
   * Takes only the delegate and session, with no node data; h has the same shape.
   */
  public static void f(
      final Autofill.Delegate autofillDelegate, final GeckoSession session) {}

  public static void g(
      final Autofill.Delegate autofillDelegate,
      final GeckoSession session,
      final Autofill.Node node,
      Autofill.NodeData data) {}

  public static void h(
      final Autofill.Delegate autofillDelegate, final GeckoSession session) {}
}
