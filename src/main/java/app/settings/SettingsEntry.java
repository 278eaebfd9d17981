package app.settings;

/**
 * One entry of {@link SettingsCatalog}: title, optional description and group string ids, the
 * route that opens its page, and when it is listed.
 */
public final class SettingsEntry {
    private final int titleRes;
    private final Integer descRes;
    private final int groupRes;
    private final String route;
    private final EntryCategory category;

    public SettingsEntry(int titleRes, Integer descRes, int groupRes, String route, EntryCategory category) {
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.groupRes = groupRes;
        this.route = route;
        this.category = category;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public Integer getDescRes() {
        return descRes;
    }

    public int getGroupRes() {
        return groupRes;
    }

    public String getRoute() {
        return route;
    }

    public EntryCategory getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "SettingsEntry(route=" + route + ", category=" + category + ")";
    }
}
