/*
 * Client for the privileged FIDO2 API, built on ApiClientBase. The static privilegedApi descriptor
 * pairs the API name with a ClientBuilder and an M_2 instance and is created once, when the class
 * loads. The constructor forwards all its arguments unchanged.
 */
package app.fido;

import android.content.Context;

import androidx.lifecycle.M_2;
import androidx.recyclerview.widget.r_2;

import app.api.ApiClientBase;
import app.api.ClientOptions;
import app.api.ClientSettings;
import app.apiclient.ClientBuilder;

public final class PrivilegedApiClient extends ApiClientBase {
    public static final r_2 privilegedApi;

    static {
        M_2 lifecycle = new M_2();
        privilegedApi = new r_2(
                "Fido.FIDO2_PRIVILEGED_API",
                new ClientBuilder(1),
                lifecycle
        );
    }

    public PrivilegedApiClient(Context context, r_2 api, ClientSettings clientSettings, ClientOptions options) {
        super(context, api, clientSettings, options);
    }
}
