/*
 * Implements four GeckoResult callback interfaces in one object whose only state is an integer
 * kind. As a value mapper it converts results for Autocomplete storage, GeckoSession, WebPush,
 * storage and translation calls. As an exception mapper it chooses among storage and translation
 * mappers. Its onValue and accept ignore the kind and always call the same print handlers.
 */
package org.mozilla.geckoview;

import java.io.File;

import org.mozilla.gecko.util.GeckoBundle;

public final class b_2 implements
    GeckoResult.OnValueMapper,
    GeckoResult.Consumer,
    GeckoResult.OnValueListener,
    GeckoResult.OnExceptionMapper {
  // Selects the handler each callback dispatches to.
  public final int a;

  /**
   * The kind only matters to onValue_2 and onException, and it must name a branch of whichever one
   * will use it. For example, 19 is meaningful in onException; in onValue_2 it falls to the
   * default and the value is cast to GeckoBundle.
   */
  public b_2(final int kind) {
    this.a = kind;
  }

  @Override
  public Object onValue_2(final Object value) throws Exception {
    // Kinds 6, 15, 19, 22, 25, 27 and anything above 27 have no case here and reach the default
    // branch.
    switch (a) {
      case 0:
        return Autocomplete.StorageProxy.b((Autocomplete.LoginEntry[]) value);
      case 1:
        return Autocomplete.StorageProxy.a((Autocomplete.CreditCard[]) value);
      case 2:
        return Autocomplete.StorageProxy.c((Autocomplete.Address[]) value);
      case 3:
        return GeckoSession$12.a((AllowOrDeny) value);
      case 4:
        return GeckoSession$4.a((AllowOrDeny) value);
      case 5:
        return GeckoSession$4.b((String) value);
      case 7:
        return WebExtensionController.InstallCanceller.a((GeckoBundle) value);
      case 8:
        return WebPushController.EventListener.c((Void) value);
      case 9:
        return WebPushController.EventListener.a((WebPushSubscription) value);
      case 10:
        return GeckoRuntime.f((AllowOrDeny) value);
      case 11:
        return GeckoSession.j((GeckoBundle) value);
      case 12:
        return GeckoSession.g((GeckoBundle) value);
      case 13:
        return GeckoSession.d((String) value);
      case 14:
        return GeckoSession.f((GeckoBundle) value);
      case 16:
        return SessionFinder.a((GeckoBundle) value);
      case 17:
        return StorageController.c((GeckoBundle) value);
      case 18:
        return StorageController.d((GeckoBundle) value);
      case 20:
        return StorageController.b((GeckoBundle) value);
      case 21:
        return TranslationsController.RuntimeTranslation.e((GeckoBundle) value);
      case 23:
        return TranslationsController.RuntimeTranslation.f((GeckoBundle) value);
      case 24:
        return TranslationsController.RuntimeTranslation.h((GeckoBundle) value);
      case 26:
        return TranslationsController.RuntimeTranslation.i((Boolean) value);
      // The value must be a GeckoBundle; any other type throws ClassCastException.
      default:
        return TranslationsController.RuntimeTranslation.a((GeckoBundle) value);
    }
  }

  @Override
  public GeckoResult onValue(final Object value) {
    return GeckoViewPrintDocumentAdapter.b((File) value);
  }

  @Override
  public void accept(final Object value) {
    GeckoView.GeckoViewPrintDelegate.a((Throwable) value);
  }

  @Override
  public Throwable onException(final Throwable value) {
    // Only 19, 22, 25 and 27 have cases here; any other kind, including value-mapper kinds such as
    // 21 or 26, goes to RuntimeTranslation.c.
    switch (a) {
      case 19:
        return StorageController.a(value);
      case 22:
        return TranslationsController.RuntimeTranslation.b(value);
      case 25:
        return TranslationsController.RuntimeTranslation.k(value);
      case 27:
        return TranslationsController.RuntimeTranslation.l(value);
      default:
        return TranslationsController.RuntimeTranslation.c(value);
    }
  }
}
