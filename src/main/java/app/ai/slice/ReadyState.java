/*
 * Immutable set of eleven readiness flags compared by value. equals, hashCode and toString each
 * cover every flag, and they walk them in constructor order, not in field declaration order.
 */
package app.ai.slice;

public final class ReadyState {
  public final boolean browserDisplay;
  public final boolean ha;
  public final boolean musicPlay;
  public final boolean musicTransport;
  public final boolean page;
  public final boolean phone;
  public final boolean self;
  public final boolean shell;
  public final boolean timer;
  public final boolean voice;
  public final boolean web;

  /**
   * Every parameter is a boolean, so swapping two at a call site still compiles. Callers must
   * follow this parameter order, not the alphabetical field order above.
   */
  public ReadyState(boolean ha, boolean musicPlay, boolean musicTransport, boolean web, boolean self, boolean voice, boolean phone, boolean timer, boolean browserDisplay, boolean page, boolean shell) {
    this.ha = ha;
    this.musicPlay = musicPlay;
    this.musicTransport = musicTransport;
    this.web = web;
    this.self = self;
    this.voice = voice;
    this.phone = phone;
    this.timer = timer;
    this.browserDisplay = browserDisplay;
    this.page = page;
    this.shell = shell;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReadyState)) return false;
    ReadyState other = (ReadyState) o;
    return ha == other.ha && musicPlay == other.musicPlay && musicTransport == other.musicTransport && web == other.web && self == other.self && voice == other.voice && phone == other.phone && timer == other.timer && browserDisplay == other.browserDisplay && page == other.page && shell == other.shell;
  }

  @Override public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so ha true and musicPlay false give
    // 1231*31+1237 = 39398 after two steps. Later steps may overflow int, which is harmless for a
    // hash.
    int result = Boolean.hashCode(ha);
    result = result * 31 + Boolean.hashCode(musicPlay);
    result = result * 31 + Boolean.hashCode(musicTransport);
    result = result * 31 + Boolean.hashCode(web);
    result = result * 31 + Boolean.hashCode(self);
    result = result * 31 + Boolean.hashCode(voice);
    result = result * 31 + Boolean.hashCode(phone);
    result = result * 31 + Boolean.hashCode(timer);
    result = result * 31 + Boolean.hashCode(browserDisplay);
    result = result * 31 + Boolean.hashCode(page);
    return result * 31 + Boolean.hashCode(shell);
  }

  @Override public String toString() {
    // The output is labelled Ready rather than ReadyState, so log text will not match the class
    // name.
    return "Ready(ha=" + ha + ", musicPlay=" + musicPlay + ", musicTransport=" + musicTransport + ", web=" + web + ", self=" + self + ", voice=" + voice + ", phone=" + phone + ", timer=" + timer + ", browserDisplay=" + browserDisplay + ", page=" + page + ", shell=" + shell + ")";
  }
}
