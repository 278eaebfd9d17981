/*
 * Value type holding three int totals, input, output and cached input, compared field by field.
 */
package app.ai.slice;

/** Immutable usage totals. */
public final class Usage {
  public final int input;
  public final int output;
  public final int cachedInput;

  public Usage(int input, int output, int cachedInput) {
    this.input = input;
    this.output = output;
    this.cachedInput = cachedInput;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Usage)) return false;
    Usage other = (Usage) o;
    return input == other.input && output == other.output && cachedInput == other.cachedInput;
  }

  @Override public int hashCode() {
    // For input 10, output 5 and cachedInput 2 this gives (310+5)*31+2 = 9767; large totals wrap
    // around int silently.
    return (input * 31 + output) * 31 + cachedInput;
  }

  @Override public String toString() {
    return "Usage(input=" + input + ", output=" + output + ", cachedInput=" + cachedInput + ")";
  }
}
