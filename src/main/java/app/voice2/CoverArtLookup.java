/*
 * Supplies a list of names on demand. It takes the launchable apps that AppLauncherUtils finds
 * visible among the candidates and turns them into window labels, with the excluded and fallback
 * lists as further inputs. It keeps each label's option string and then appends the three fixed
 * strings in the order primary, secondary, tertiary.
 */
package app.voice2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.actions.AppLauncherUtils;
import app.actions.LauncherOption;

public final class CoverArtLookup implements Function0 {

    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final Context context;
    public final List candidates;
    public final List excluded;
    public final List fallbacks;

    public CoverArtLookup(String str, String str2, String str3, Context context, List list, List list2, List list3) {
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.context = context;
        this.candidates = list;
        this.excluded = list2;
        this.fallbacks = list3;
    }

    @Override
    public final Object invoke() {
        // listOf over the array gives exactly three entries, in constructor order.
        List names = CollectionsKt.listOf(new String[]{primary, secondary, tertiary});
        Context context = this.context;
        ArrayList windowLabels = AppLauncherUtils.buildWindowLabels(context, AppLauncherUtils.getVisibleLaunchableApps(context, candidates), excluded, fallbacks);
        // The initial capacity equals the label count, because each label adds exactly one option.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(windowLabels, 10));
        int size = windowLabels.size();
        int i = 0;
        while (i < size) {
            Object item = windowLabels.get(i);
            i++;
            arrayList.add(((LauncherOption) item).option);
        }
        // App options come first and the three strings last. For example, two window labels yield
        // a list of five entries whose last three are primary, secondary and tertiary.
        return CollectionsKt.plus(arrayList, names);
    }
}
