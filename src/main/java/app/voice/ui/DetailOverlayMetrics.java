/*
 * Immutable value holder for the measurements of a detail overlay: paddings and gaps, title,
 * artist and lyric text metrics for several layouts, transport control sizes, cover fractions and
 * landscape settings. Float dimensions are compared and formatted through ComparableValue,
 * long-typed text metrics through DensityConverter, and the plain fractions through Float
 * directly. copy$default builds a new instance from a base instance plus caller arguments,
 * choosing some fields by bits in two masks. equals, hashCode and toString cover every field and
 * also the fixed values 1.05 and 1.0, which toString labels as landscape cover and content
 * weights.
 */
package app.voice.ui;

import util.BuilderUtils;
import app.voice2.CommonHelpers;
import app.hash.HashCombiner;
import app.outline.OutlineHelpers;
import app.text.StringFormatter;
import app.units.ComparableValue;
import app.units.DensityConverter;

/**
 * Instances have no setters; to change a value, build a new one with the constructor or with
 * copy$default.
 */
public final class DetailOverlayMetrics {
    /**
     * Float dimension fields. Each is checked with ComparableValue.areEqual in equals, folded with
     * OutlineHelpers.hashFloat in hashCode and printed with ComparableValue.format in toString. A
     * new float dimension therefore needs entries in all three, in the constructor and in
     * copy$default.
     */
    public final float contentPaddingH;
    public final float contentPaddingTop;
    public final float contentPaddingBottom;
    public final float sectionGap;
    public final float portraitCoverBottomGap;
    public final float metaProgressGap;
    public final float progressTransportGap;
    /**
     * Long-typed text metric fields. equals, hashCode and toString handle them through
     * DensityConverter and HashCombiner.hashLong rather than plain long operators, so a new text
     * size belongs on those same paths.
     */
    public final long titleSp;
    public final long titleLineHeight;
    public final long titleLetterSpacing;
    public final long artistSp;
    public final long artistLineHeight;
    public final long titleSpSolo;
    public final long titleLineHeightSolo;
    public final long artistSpSolo;
    public final long artistLineHeightSolo;
    public final float titleArtistGap;
    /**
     * The only boolean field. copy$default has no parameter for it and always carries it over from
     * the base instance, and hashCode folds it in as 1231 or 1237.
     */
    public final boolean compactLyricBandSingleLine;
    public final float lyricsBlockHeight;
    public final float lyricsLineHeightDp;
    public final float lyricsLineGap;
    public final long lyricsCurrentSp;
    public final long lyricsCurrentLineHeight;
    public final long lyricsAdjacentSp;
    public final long lyricsAdjacentLineHeight;
    public final float lyricsFocusCoverSize;
    public final float lyricsFocusCoverLandscapeSize;
    public final float lyricsFocusBridgeHeight;
    public final float lyricsFocusCoverTitleGap;
    public final float lyricsFocusCoverBesideGap;
    public final long lyricsFocusTitleSp;
    public final long lyricsFocusTitleLineHeight;
    public final long lyricsFocusArtistSp;
    public final long lyricsFocusArtistLineHeight;
    public final long lyricsFocusLetterSpacing;
    public final float lyricsExpandedLineHeightDp;
    public final float lyricsExpandedLineGap;
    public final float lyricsExpandedEdgePad;
    public final long lyricsExpandedCurrentSp;
    public final long lyricsExpandedCurrentLineHeight;
    public final long lyricsExpandedAdjacentSp;
    public final long lyricsExpandedAdjacentLineHeight;
    public final float metaLyricsGap;
    public final float lyricsProgressGap;
    public final long timeSp;
    public final float progressBarHeight;
    public final float progressTimeTopGap;
    public final float playButtonSize;
    public final float skipIconSize;
    public final float auxIconSize;
    public final float controlTapPadding;
    /**
     * Plain float fraction, compared with Float.compare and appended unformatted in toString,
     * unlike the dimension fields. In copy$default it falls back to 0.82, not to an argument, when
     * its mask bit is clear.
     */
    public final float coverFillFraction;
    public final float coverFillFractionSolo;
    public final float coverCornerRadius;
    public final float coverShadowElevation;
    public final float landscapeGutter;
    /**
     * copy$default always takes this and the solo landscape fraction from the base instance; no
     * mask bit or argument can change them there.
     */
    public final float landscapeCoverFillFraction;
    public final float landscapeCoverFillFractionSolo;
    public final float landscapeVisualShiftLeft;

    /**
     * Stores each argument as given, with no range or NaN checks, so negative or NaN values pass
     * straight into the fields. copy$default calls this positionally, so the parameter order here
     * must match its final call exactly.
     */
    public DetailOverlayMetrics(float contentPaddingH, float contentPaddingTop, float contentPaddingBottom, float sectionGap, float portraitCoverBottomGap, float metaProgressGap, float progressTransportGap, long titleSp, long titleLineHeight, long titleLetterSpacing, long artistSp, long artistLineHeight, long titleSpSolo, long titleLineHeightSolo, long artistSpSolo, long artistLineHeightSolo, float titleArtistGap, boolean compactLyricBandSingleLine, float lyricsBlockHeight, float lyricsLineHeightDp, float lyricsLineGap, long lyricsCurrentSp, long lyricsCurrentLineHeight, long lyricsAdjacentSp, long lyricsAdjacentLineHeight, float lyricsFocusCoverSize, float lyricsFocusCoverLandscapeSize, float lyricsFocusBridgeHeight, float lyricsFocusCoverTitleGap, float lyricsFocusCoverBesideGap, long lyricsFocusTitleSp, long lyricsFocusTitleLineHeight, long lyricsFocusArtistSp, long lyricsFocusArtistLineHeight, long lyricsFocusLetterSpacing, float lyricsExpandedLineHeightDp, float lyricsExpandedLineGap, float lyricsExpandedEdgePad, long lyricsExpandedCurrentSp, long lyricsExpandedCurrentLineHeight, long lyricsExpandedAdjacentSp, long lyricsExpandedAdjacentLineHeight, float metaLyricsGap, float lyricsProgressGap, long timeSp, float progressBarHeight, float progressTimeTopGap, float playButtonSize, float skipIconSize, float auxIconSize, float controlTapPadding, float coverFillFraction, float coverFillFractionSolo, float coverCornerRadius, float coverShadowElevation, float landscapeGutter, float landscapeCoverFillFraction, float landscapeCoverFillFractionSolo, float landscapeVisualShiftLeft) {
        this.contentPaddingH = contentPaddingH;
        this.contentPaddingTop = contentPaddingTop;
        this.contentPaddingBottom = contentPaddingBottom;
        this.sectionGap = sectionGap;
        this.portraitCoverBottomGap = portraitCoverBottomGap;
        this.metaProgressGap = metaProgressGap;
        this.progressTransportGap = progressTransportGap;
        this.titleSp = titleSp;
        this.titleLineHeight = titleLineHeight;
        this.titleLetterSpacing = titleLetterSpacing;
        this.artistSp = artistSp;
        this.artistLineHeight = artistLineHeight;
        this.titleSpSolo = titleSpSolo;
        this.titleLineHeightSolo = titleLineHeightSolo;
        this.artistSpSolo = artistSpSolo;
        this.artistLineHeightSolo = artistLineHeightSolo;
        this.titleArtistGap = titleArtistGap;
        this.compactLyricBandSingleLine = compactLyricBandSingleLine;
        this.lyricsBlockHeight = lyricsBlockHeight;
        this.lyricsLineHeightDp = lyricsLineHeightDp;
        this.lyricsLineGap = lyricsLineGap;
        this.lyricsCurrentSp = lyricsCurrentSp;
        this.lyricsCurrentLineHeight = lyricsCurrentLineHeight;
        this.lyricsAdjacentSp = lyricsAdjacentSp;
        this.lyricsAdjacentLineHeight = lyricsAdjacentLineHeight;
        this.lyricsFocusCoverSize = lyricsFocusCoverSize;
        this.lyricsFocusCoverLandscapeSize = lyricsFocusCoverLandscapeSize;
        this.lyricsFocusBridgeHeight = lyricsFocusBridgeHeight;
        this.lyricsFocusCoverTitleGap = lyricsFocusCoverTitleGap;
        this.lyricsFocusCoverBesideGap = lyricsFocusCoverBesideGap;
        this.lyricsFocusTitleSp = lyricsFocusTitleSp;
        this.lyricsFocusTitleLineHeight = lyricsFocusTitleLineHeight;
        this.lyricsFocusArtistSp = lyricsFocusArtistSp;
        this.lyricsFocusArtistLineHeight = lyricsFocusArtistLineHeight;
        this.lyricsFocusLetterSpacing = lyricsFocusLetterSpacing;
        this.lyricsExpandedLineHeightDp = lyricsExpandedLineHeightDp;
        this.lyricsExpandedLineGap = lyricsExpandedLineGap;
        this.lyricsExpandedEdgePad = lyricsExpandedEdgePad;
        this.lyricsExpandedCurrentSp = lyricsExpandedCurrentSp;
        this.lyricsExpandedCurrentLineHeight = lyricsExpandedCurrentLineHeight;
        this.lyricsExpandedAdjacentSp = lyricsExpandedAdjacentSp;
        this.lyricsExpandedAdjacentLineHeight = lyricsExpandedAdjacentLineHeight;
        this.metaLyricsGap = metaLyricsGap;
        this.lyricsProgressGap = lyricsProgressGap;
        this.timeSp = timeSp;
        this.progressBarHeight = progressBarHeight;
        this.progressTimeTopGap = progressTimeTopGap;
        this.playButtonSize = playButtonSize;
        this.skipIconSize = skipIconSize;
        this.auxIconSize = auxIconSize;
        this.controlTapPadding = controlTapPadding;
        this.coverFillFraction = coverFillFraction;
        this.coverFillFractionSolo = coverFillFractionSolo;
        this.coverCornerRadius = coverCornerRadius;
        this.coverShadowElevation = coverShadowElevation;
        this.landscapeGutter = landscapeGutter;
        this.landscapeCoverFillFraction = landscapeCoverFillFraction;
        this.landscapeCoverFillFractionSolo = landscapeCoverFillFractionSolo;
        this.landscapeVisualShiftLeft = landscapeVisualShiftLeft;
    }

    // Set bits in mask/mask2 take the value from metrics instead of the argument.
    public static DetailOverlayMetrics copy$default(DetailOverlayMetrics metrics, float contentPaddingH, float contentPaddingTop, float contentPaddingBottom, float sectionGap, float portraitCoverBottomGap, float metaProgressGap, float progressTransportGap, long titleSp, long titleLineHeight, long titleLetterSpacing, long artistSp, long artistLineHeight, long titleSpSolo, long titleLineHeightSolo, long artistSpSolo, long artistLineHeightSolo, float titleArtistGap, float lyricsBlockHeight, float lyricsLineHeightDp, float lyricsLineGap, long lyricsCurrentSp, long lyricsCurrentLineHeight, long lyricsAdjacentSp, long lyricsAdjacentLineHeight, float lyricsFocusCoverSize, float lyricsFocusCoverLandscapeSize, float lyricsFocusBridgeHeight, float lyricsFocusCoverTitleGap, float lyricsFocusCoverBesideGap, long lyricsFocusTitleSp, long lyricsFocusTitleLineHeight, long lyricsFocusArtistSp, long lyricsFocusArtistLineHeight, long lyricsFocusLetterSpacing, float lyricsExpandedLineHeightDp, float lyricsExpandedLineGap, float lyricsExpandedEdgePad, long lyricsExpandedCurrentSp, long lyricsExpandedCurrentLineHeight, long lyricsExpandedAdjacentSp, long lyricsExpandedAdjacentLineHeight, float metaLyricsGap, float lyricsProgressGap, long timeSp, float progressBarHeight, float progressTimeTopGap, float playButtonSize, float skipIconSize, float auxIconSize, float controlTapPadding, float coverCornerRadius, float coverShadowElevation, float landscapeGutter, float landscapeVisualShiftLeft, int mask, int mask2) {
        // No parameter exists for this flag, so it is copied from the base instance whatever the
        // masks hold.
        boolean compactLyricBandSingleLine = metrics.compactLyricBandSingleLine;
        // A set mask bit selects the base instance's value and a clear bit keeps the argument. For
        // example, mask 0x4000000 yields metrics.lyricsFocusCoverLandscapeSize and ignores the
        // argument, while mask 0 keeps the argument.
        lyricsFocusCoverLandscapeSize = (mask & 0x4000000) != 0 ? metrics.lyricsFocusCoverLandscapeSize : lyricsFocusCoverLandscapeSize;
        lyricsFocusBridgeHeight = (mask & 0x8000000) != 0 ? metrics.lyricsFocusBridgeHeight : lyricsFocusBridgeHeight;
        // From here the second mask is used, starting at its low bits: 4 for letter spacing, then
        // 8, 0x10, 0x20 and so on up to 0x200 for the expanded lyric fields below.
        lyricsFocusLetterSpacing = (mask2 & 4) != 0 ? metrics.lyricsFocusLetterSpacing : lyricsFocusLetterSpacing;
        lyricsExpandedLineHeightDp = (mask2 & 8) != 0 ? metrics.lyricsExpandedLineHeightDp : lyricsExpandedLineHeightDp;
        lyricsExpandedLineGap = (mask2 & 0x10) != 0 ? metrics.lyricsExpandedLineGap : lyricsExpandedLineGap;
        lyricsExpandedEdgePad = (mask2 & 0x20) != 0 ? metrics.lyricsExpandedEdgePad : lyricsExpandedEdgePad;
        lyricsExpandedCurrentSp = (mask2 & 0x40) != 0 ? metrics.lyricsExpandedCurrentSp : lyricsExpandedCurrentSp;
        lyricsExpandedCurrentLineHeight = (mask2 & 0x80) != 0 ? metrics.lyricsExpandedCurrentLineHeight : lyricsExpandedCurrentLineHeight;
        lyricsExpandedAdjacentSp = (mask2 & 0x100) != 0 ? metrics.lyricsExpandedAdjacentSp : lyricsExpandedAdjacentSp;
        lyricsExpandedAdjacentLineHeight = (mask2 & 0x200) != 0 ? metrics.lyricsExpandedAdjacentLineHeight : lyricsExpandedAdjacentLineHeight;
        // Neither cover fraction has a parameter. With mask2 bit 0x80000 (or 0x100000 for the solo
        // one) set, the base value is kept; otherwise the value becomes 0.82. So mask2 = 0 yields
        // 0.82 for both, even if the base held another fraction.
        float coverFillFraction = (0x80000 & mask2) != 0 ? metrics.coverFillFraction : 0.82f;
        float coverFillFractionSolo = (0x100000 & mask2) != 0 ? metrics.coverFillFractionSolo : 0.82f;
        // Bit 0x2000000 of mask2 selects the base gutter; bit 0x10000000 below does the same for
        // the left shift.
        landscapeGutter = (0x2000000 & mask2) != 0 ? metrics.landscapeGutter : landscapeGutter;
        // Like the boolean flag, both landscape fractions have no parameter and always come from
        // the base instance.
        float landscapeCoverFillFraction = metrics.landscapeCoverFillFraction;
        float landscapeCoverFillFractionSolo = metrics.landscapeCoverFillFractionSolo;
        landscapeVisualShiftLeft = (mask2 & 0x10000000) != 0 ? metrics.landscapeVisualShiftLeft : landscapeVisualShiftLeft;
        // Arguments not tested against any mask above go into the new instance exactly as passed.
        // These include the paddings, the title and artist metrics, the lyric block and focus
        // cover values, the control sizes, and the corner radius and elevation, so callers must
        // supply every one.
        return new DetailOverlayMetrics(contentPaddingH, contentPaddingTop, contentPaddingBottom, sectionGap, portraitCoverBottomGap, metaProgressGap, progressTransportGap, titleSp, titleLineHeight, titleLetterSpacing, artistSp, artistLineHeight, titleSpSolo, titleLineHeightSolo, artistSpSolo, artistLineHeightSolo, titleArtistGap, compactLyricBandSingleLine, lyricsBlockHeight, lyricsLineHeightDp, lyricsLineGap, lyricsCurrentSp, lyricsCurrentLineHeight, lyricsAdjacentSp, lyricsAdjacentLineHeight, lyricsFocusCoverSize, lyricsFocusCoverLandscapeSize, lyricsFocusBridgeHeight, lyricsFocusCoverTitleGap, lyricsFocusCoverBesideGap, lyricsFocusTitleSp, lyricsFocusTitleLineHeight, lyricsFocusArtistSp, lyricsFocusArtistLineHeight, lyricsFocusLetterSpacing, lyricsExpandedLineHeightDp, lyricsExpandedLineGap, lyricsExpandedEdgePad, lyricsExpandedCurrentSp, lyricsExpandedCurrentLineHeight, lyricsExpandedAdjacentSp, lyricsExpandedAdjacentLineHeight, metaLyricsGap, lyricsProgressGap, timeSp, progressBarHeight, progressTimeTopGap, playButtonSize, skipIconSize, auxIconSize, controlTapPadding, coverFillFraction, coverFillFractionSolo, coverCornerRadius, coverShadowElevation, landscapeGutter, landscapeCoverFillFraction, landscapeCoverFillFractionSolo, landscapeVisualShiftLeft);
    }

    /**
     * Field-by-field equality that returns true at once for the same reference and false for null
     * or any other type.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identical references skip every field comparison and reach the final return true.
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false here.
            if (!(obj instanceof DetailOverlayMetrics)) {
                return false;
            }
            DetailOverlayMetrics detailOverlayMetrics = (DetailOverlayMetrics) obj;
            // Fields are compared in declaration order, and the first mismatch ends the chain. The
            // fractions use Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The
            // comparisons of 1.05 with 1.05 and 1.0 with 1.0 always hold, so those weights never
            // make two instances differ.
            if (ComparableValue.areEqual(this.contentPaddingH, detailOverlayMetrics.contentPaddingH) && ComparableValue.areEqual(this.contentPaddingTop, detailOverlayMetrics.contentPaddingTop) && ComparableValue.areEqual(this.contentPaddingBottom, detailOverlayMetrics.contentPaddingBottom) && ComparableValue.areEqual(this.sectionGap, detailOverlayMetrics.sectionGap) && ComparableValue.areEqual(this.portraitCoverBottomGap, detailOverlayMetrics.portraitCoverBottomGap) && ComparableValue.areEqual(this.metaProgressGap, detailOverlayMetrics.metaProgressGap) && ComparableValue.areEqual(this.progressTransportGap, detailOverlayMetrics.progressTransportGap) && DensityConverter.areEqual(this.titleSp, detailOverlayMetrics.titleSp) && DensityConverter.areEqual(this.titleLineHeight, detailOverlayMetrics.titleLineHeight) && DensityConverter.areEqual(this.titleLetterSpacing, detailOverlayMetrics.titleLetterSpacing) && DensityConverter.areEqual(this.artistSp, detailOverlayMetrics.artistSp) && DensityConverter.areEqual(this.artistLineHeight, detailOverlayMetrics.artistLineHeight) && DensityConverter.areEqual(this.titleSpSolo, detailOverlayMetrics.titleSpSolo) && DensityConverter.areEqual(this.titleLineHeightSolo, detailOverlayMetrics.titleLineHeightSolo) && DensityConverter.areEqual(this.artistSpSolo, detailOverlayMetrics.artistSpSolo) && DensityConverter.areEqual(this.artistLineHeightSolo, detailOverlayMetrics.artistLineHeightSolo) && ComparableValue.areEqual(this.titleArtistGap, detailOverlayMetrics.titleArtistGap) && this.compactLyricBandSingleLine == detailOverlayMetrics.compactLyricBandSingleLine && ComparableValue.areEqual(this.lyricsBlockHeight, detailOverlayMetrics.lyricsBlockHeight) && ComparableValue.areEqual(this.lyricsLineHeightDp, detailOverlayMetrics.lyricsLineHeightDp) && ComparableValue.areEqual(this.lyricsLineGap, detailOverlayMetrics.lyricsLineGap) && DensityConverter.areEqual(this.lyricsCurrentSp, detailOverlayMetrics.lyricsCurrentSp) && DensityConverter.areEqual(this.lyricsCurrentLineHeight, detailOverlayMetrics.lyricsCurrentLineHeight) && DensityConverter.areEqual(this.lyricsAdjacentSp, detailOverlayMetrics.lyricsAdjacentSp) && DensityConverter.areEqual(this.lyricsAdjacentLineHeight, detailOverlayMetrics.lyricsAdjacentLineHeight) && ComparableValue.areEqual(this.lyricsFocusCoverSize, detailOverlayMetrics.lyricsFocusCoverSize) && ComparableValue.areEqual(this.lyricsFocusCoverLandscapeSize, detailOverlayMetrics.lyricsFocusCoverLandscapeSize) && ComparableValue.areEqual(this.lyricsFocusBridgeHeight, detailOverlayMetrics.lyricsFocusBridgeHeight) && ComparableValue.areEqual(this.lyricsFocusCoverTitleGap, detailOverlayMetrics.lyricsFocusCoverTitleGap) && ComparableValue.areEqual(this.lyricsFocusCoverBesideGap, detailOverlayMetrics.lyricsFocusCoverBesideGap) && DensityConverter.areEqual(this.lyricsFocusTitleSp, detailOverlayMetrics.lyricsFocusTitleSp) && DensityConverter.areEqual(this.lyricsFocusTitleLineHeight, detailOverlayMetrics.lyricsFocusTitleLineHeight) && DensityConverter.areEqual(this.lyricsFocusArtistSp, detailOverlayMetrics.lyricsFocusArtistSp) && DensityConverter.areEqual(this.lyricsFocusArtistLineHeight, detailOverlayMetrics.lyricsFocusArtistLineHeight) && DensityConverter.areEqual(this.lyricsFocusLetterSpacing, detailOverlayMetrics.lyricsFocusLetterSpacing) && ComparableValue.areEqual(this.lyricsExpandedLineHeightDp, detailOverlayMetrics.lyricsExpandedLineHeightDp) && ComparableValue.areEqual(this.lyricsExpandedLineGap, detailOverlayMetrics.lyricsExpandedLineGap) && ComparableValue.areEqual(this.lyricsExpandedEdgePad, detailOverlayMetrics.lyricsExpandedEdgePad) && DensityConverter.areEqual(this.lyricsExpandedCurrentSp, detailOverlayMetrics.lyricsExpandedCurrentSp) && DensityConverter.areEqual(this.lyricsExpandedCurrentLineHeight, detailOverlayMetrics.lyricsExpandedCurrentLineHeight) && DensityConverter.areEqual(this.lyricsExpandedAdjacentSp, detailOverlayMetrics.lyricsExpandedAdjacentSp) && DensityConverter.areEqual(this.lyricsExpandedAdjacentLineHeight, detailOverlayMetrics.lyricsExpandedAdjacentLineHeight) && ComparableValue.areEqual(this.metaLyricsGap, detailOverlayMetrics.metaLyricsGap) && ComparableValue.areEqual(this.lyricsProgressGap, detailOverlayMetrics.lyricsProgressGap) && DensityConverter.areEqual(this.timeSp, detailOverlayMetrics.timeSp) && ComparableValue.areEqual(this.progressBarHeight, detailOverlayMetrics.progressBarHeight) && ComparableValue.areEqual(this.progressTimeTopGap, detailOverlayMetrics.progressTimeTopGap) && ComparableValue.areEqual(this.playButtonSize, detailOverlayMetrics.playButtonSize) && ComparableValue.areEqual(this.skipIconSize, detailOverlayMetrics.skipIconSize) && ComparableValue.areEqual(this.auxIconSize, detailOverlayMetrics.auxIconSize) && ComparableValue.areEqual(this.controlTapPadding, detailOverlayMetrics.controlTapPadding) && Float.compare(this.coverFillFraction, detailOverlayMetrics.coverFillFraction) == 0 && Float.compare(this.coverFillFractionSolo, detailOverlayMetrics.coverFillFractionSolo) == 0 && ComparableValue.areEqual(this.coverCornerRadius, detailOverlayMetrics.coverCornerRadius) && ComparableValue.areEqual(this.coverShadowElevation, detailOverlayMetrics.coverShadowElevation) && Float.compare(1.05f, 1.05f) == 0 && Float.compare(1.0f, 1.0f) == 0 && ComparableValue.areEqual(this.landscapeGutter, detailOverlayMetrics.landscapeGutter) && Float.compare(this.landscapeCoverFillFraction, detailOverlayMetrics.landscapeCoverFillFraction) == 0 && Float.compare(this.landscapeCoverFillFractionSolo, detailOverlayMetrics.landscapeCoverFillFractionSolo) == 0 && ComparableValue.areEqual(this.landscapeVisualShiftLeft, detailOverlayMetrics.landscapeVisualShiftLeft)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in the same order as equals, using 31 as the multiplier, and also mixes
     * in the constants 1.05 and 1.0, which are the same for every instance.
     */
    @Override
    public final int hashCode() {
        // The first field seeds the hash with its raw float bits times 31, instead of starting
        // from a helper call.
        int result = Float.floatToIntBits(this.contentPaddingH) * 31;
        // hashFloat takes the value first and the running hash second, while hashLong below takes
        // the running hash first and the value last. Keep that argument order when adding fields.
        result = OutlineHelpers.hashFloat(this.contentPaddingTop, result, 31);
        result = OutlineHelpers.hashFloat(this.contentPaddingBottom, result, 31);
        result = OutlineHelpers.hashFloat(this.sectionGap, result, 31);
        result = OutlineHelpers.hashFloat(this.portraitCoverBottomGap, result, 31);
        result = OutlineHelpers.hashFloat(this.metaProgressGap, result, 31);
        result = OutlineHelpers.hashFloat(this.progressTransportGap, result, 31);
        result = HashCombiner.hashLong(result, 31, this.titleSp);
        result = HashCombiner.hashLong(result, 31, this.titleLineHeight);
        result = HashCombiner.hashLong(result, 31, this.titleLetterSpacing);
        result = HashCombiner.hashLong(result, 31, this.artistSp);
        result = HashCombiner.hashLong(result, 31, this.artistLineHeight);
        result = HashCombiner.hashLong(result, 31, this.titleSpSolo);
        result = HashCombiner.hashLong(result, 31, this.titleLineHeightSolo);
        result = HashCombiner.hashLong(result, 31, this.artistSpSolo);
        result = HashCombiner.hashLong(result, 31, this.artistLineHeightSolo);
        // The boolean adds 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        // The multiply by 31 is written out here because no helper call wraps this step.
        result = (OutlineHelpers.hashFloat(this.titleArtistGap, result, 31) + (this.compactLyricBandSingleLine ? 1231 : 1237)) * 31;
        result = OutlineHelpers.hashFloat(this.lyricsBlockHeight, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsLineHeightDp, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsLineGap, result, 31);
        result = HashCombiner.hashLong(result, 31, this.lyricsCurrentSp);
        result = HashCombiner.hashLong(result, 31, this.lyricsCurrentLineHeight);
        result = HashCombiner.hashLong(result, 31, this.lyricsAdjacentSp);
        result = HashCombiner.hashLong(result, 31, this.lyricsAdjacentLineHeight);
        result = OutlineHelpers.hashFloat(this.lyricsFocusCoverSize, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsFocusCoverLandscapeSize, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsFocusBridgeHeight, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsFocusCoverTitleGap, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsFocusCoverBesideGap, result, 31);
        result = HashCombiner.hashLong(result, 31, this.lyricsFocusTitleSp);
        result = HashCombiner.hashLong(result, 31, this.lyricsFocusTitleLineHeight);
        result = HashCombiner.hashLong(result, 31, this.lyricsFocusArtistSp);
        result = HashCombiner.hashLong(result, 31, this.lyricsFocusArtistLineHeight);
        result = HashCombiner.hashLong(result, 31, this.lyricsFocusLetterSpacing);
        result = OutlineHelpers.hashFloat(this.lyricsExpandedLineHeightDp, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsExpandedLineGap, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsExpandedEdgePad, result, 31);
        result = HashCombiner.hashLong(result, 31, this.lyricsExpandedCurrentSp);
        result = HashCombiner.hashLong(result, 31, this.lyricsExpandedCurrentLineHeight);
        result = HashCombiner.hashLong(result, 31, this.lyricsExpandedAdjacentSp);
        result = HashCombiner.hashLong(result, 31, this.lyricsExpandedAdjacentLineHeight);
        result = OutlineHelpers.hashFloat(this.metaLyricsGap, result, 31);
        result = OutlineHelpers.hashFloat(this.lyricsProgressGap, result, 31);
        result = HashCombiner.hashLong(result, 31, this.timeSp);
        result = OutlineHelpers.hashFloat(this.progressBarHeight, result, 31);
        result = OutlineHelpers.hashFloat(this.progressTimeTopGap, result, 31);
        result = OutlineHelpers.hashFloat(this.playButtonSize, result, 31);
        result = OutlineHelpers.hashFloat(this.skipIconSize, result, 31);
        result = OutlineHelpers.hashFloat(this.auxIconSize, result, 31);
        result = OutlineHelpers.hashFloat(this.controlTapPadding, result, 31);
        result = OutlineHelpers.hashFloat(this.coverFillFraction, result, 31);
        result = OutlineHelpers.hashFloat(this.coverFillFractionSolo, result, 31);
        result = OutlineHelpers.hashFloat(this.coverCornerRadius, result, 31);
        result = OutlineHelpers.hashFloat(this.coverShadowElevation, result, 31);
        // These two constants are identical for every instance, so they shift all hashes alike and
        // never separate two instances.
        result = OutlineHelpers.hashFloat(1.05f, result, 31);
        result = OutlineHelpers.hashFloat(1.0f, result, 31);
        result = OutlineHelpers.hashFloat(this.landscapeGutter, result, 31);
        result = OutlineHelpers.hashFloat(this.landscapeCoverFillFraction, result, 31);
        result = OutlineHelpers.hashFloat(this.landscapeCoverFillFractionSolo, result, 31);
        // The last field's bits are added without another multiply by 31, which closes the chain.
        return Float.floatToIntBits(this.landscapeVisualShiftLeft) + result;
    }

    /**
     * Builds a one-line text of the form DetailOverlayMetrics(name=value, ...) that lists every
     * field in declaration order, with the two fixed weights after coverShadowElevation.
     */
    @Override
    public final String toString() {
        // The dimension and text-metric values are formatted up front. The fractions and the
        // boolean are not, since they are appended raw further down.
        String contentPaddingHStr = ComparableValue.format(this.contentPaddingH);
        String contentPaddingTopStr = ComparableValue.format(this.contentPaddingTop);
        String contentPaddingBottomStr = ComparableValue.format(this.contentPaddingBottom);
        String sectionGapStr = ComparableValue.format(this.sectionGap);
        String portraitCoverBottomGapStr = ComparableValue.format(this.portraitCoverBottomGap);
        String metaProgressGapStr = ComparableValue.format(this.metaProgressGap);
        String progressTransportGapStr = ComparableValue.format(this.progressTransportGap);
        String titleSpStr = DensityConverter.format(this.titleSp);
        String titleLineHeightStr = DensityConverter.format(this.titleLineHeight);
        String titleLetterSpacingStr = DensityConverter.format(this.titleLetterSpacing);
        String artistSpStr = DensityConverter.format(this.artistSp);
        String artistLineHeightStr = DensityConverter.format(this.artistLineHeight);
        String titleSpSoloStr = DensityConverter.format(this.titleSpSolo);
        String titleLineHeightSoloStr = DensityConverter.format(this.titleLineHeightSolo);
        String artistSpSoloStr = DensityConverter.format(this.artistSpSolo);
        String artistLineHeightSoloStr = DensityConverter.format(this.artistLineHeightSolo);
        String titleArtistGapStr = ComparableValue.format(this.titleArtistGap);
        String lyricsBlockHeightStr = ComparableValue.format(this.lyricsBlockHeight);
        String lyricsLineHeightDpStr = ComparableValue.format(this.lyricsLineHeightDp);
        String lyricsLineGapStr = ComparableValue.format(this.lyricsLineGap);
        String lyricsCurrentSpStr = DensityConverter.format(this.lyricsCurrentSp);
        String lyricsCurrentLineHeightStr = DensityConverter.format(this.lyricsCurrentLineHeight);
        String lyricsAdjacentSpStr = DensityConverter.format(this.lyricsAdjacentSp);
        String lyricsAdjacentLineHeightStr = DensityConverter.format(this.lyricsAdjacentLineHeight);
        String lyricsFocusCoverSizeStr = ComparableValue.format(this.lyricsFocusCoverSize);
        String lyricsFocusCoverLandscapeSizeStr = ComparableValue.format(this.lyricsFocusCoverLandscapeSize);
        String lyricsFocusBridgeHeightStr = ComparableValue.format(this.lyricsFocusBridgeHeight);
        String lyricsFocusCoverTitleGapStr = ComparableValue.format(this.lyricsFocusCoverTitleGap);
        String lyricsFocusCoverBesideGapStr = ComparableValue.format(this.lyricsFocusCoverBesideGap);
        String lyricsFocusTitleSpStr = DensityConverter.format(this.lyricsFocusTitleSp);
        String lyricsFocusTitleLineHeightStr = DensityConverter.format(this.lyricsFocusTitleLineHeight);
        String lyricsFocusArtistSpStr = DensityConverter.format(this.lyricsFocusArtistSp);
        String lyricsFocusArtistLineHeightStr = DensityConverter.format(this.lyricsFocusArtistLineHeight);
        String lyricsFocusLetterSpacingStr = DensityConverter.format(this.lyricsFocusLetterSpacing);
        String lyricsExpandedLineHeightDpStr = ComparableValue.format(this.lyricsExpandedLineHeightDp);
        String lyricsExpandedLineGapStr = ComparableValue.format(this.lyricsExpandedLineGap);
        String lyricsExpandedEdgePadStr = ComparableValue.format(this.lyricsExpandedEdgePad);
        String lyricsExpandedCurrentSpStr = DensityConverter.format(this.lyricsExpandedCurrentSp);
        String lyricsExpandedCurrentLineHeightStr = DensityConverter.format(this.lyricsExpandedCurrentLineHeight);
        String lyricsExpandedAdjacentSpStr = DensityConverter.format(this.lyricsExpandedAdjacentSp);
        String lyricsExpandedAdjacentLineHeightStr = DensityConverter.format(this.lyricsExpandedAdjacentLineHeight);
        String metaLyricsGapStr = ComparableValue.format(this.metaLyricsGap);
        String lyricsProgressGapStr = ComparableValue.format(this.lyricsProgressGap);
        String timeSpStr = DensityConverter.format(this.timeSp);
        String progressBarHeightStr = ComparableValue.format(this.progressBarHeight);
        String progressTimeTopGapStr = ComparableValue.format(this.progressTimeTopGap);
        String playButtonSizeStr = ComparableValue.format(this.playButtonSize);
        String skipIconSizeStr = ComparableValue.format(this.skipIconSize);
        String auxIconSizeStr = ComparableValue.format(this.auxIconSize);
        String controlTapPaddingStr = ComparableValue.format(this.controlTapPadding);
        String coverCornerRadiusStr = ComparableValue.format(this.coverCornerRadius);
        String coverShadowElevationStr = ComparableValue.format(this.coverShadowElevation);
        String landscapeGutterStr = ComparableValue.format(this.landscapeGutter);
        String landscapeVisualShiftLeftStr = ComparableValue.format(this.landscapeVisualShiftLeft);
        // Each helper call appends a value, a label, a value and the next label. Every call
        // therefore starts with the value whose label the previous call ended on, and shifting one
        // pair mislabels everything after it.
        StringBuilder sb = StringFormatter.startBuilder("DetailOverlayMetrics(contentPaddingH=", contentPaddingHStr, ", contentPaddingTop=", contentPaddingTopStr, ", contentPaddingBottom=");
        OutlineHelpers.appendFields(sb, contentPaddingBottomStr, ", sectionGap=", sectionGapStr, ", portraitCoverBottomGap=");
        OutlineHelpers.appendFields(sb, portraitCoverBottomGapStr, ", metaProgressGap=", metaProgressGapStr, ", progressTransportGap=");
        OutlineHelpers.appendFields(sb, progressTransportGapStr, ", titleSp=", titleSpStr, ", titleLineHeight=");
        OutlineHelpers.appendFields(sb, titleLineHeightStr, ", titleLetterSpacing=", titleLetterSpacingStr, ", artistSp=");
        OutlineHelpers.appendFields(sb, artistSpStr, ", artistLineHeight=", artistLineHeightStr, ", titleSpSolo=");
        OutlineHelpers.appendFields(sb, titleSpSoloStr, ", titleLineHeightSolo=", titleLineHeightSoloStr, ", artistSpSolo=");
        OutlineHelpers.appendFields(sb, artistSpSoloStr, ", artistLineHeightSolo=", artistLineHeightSoloStr, ", titleArtistGap=");
        // This call takes the boolean itself instead of a formatted string.
        OutlineHelpers.appendFieldsWithFlag(sb, titleArtistGapStr, ", compactLyricBandSingleLine=", this.compactLyricBandSingleLine, ", lyricsBlockHeight=");
        OutlineHelpers.appendFields(sb, lyricsBlockHeightStr, ", lyricsLineHeightDp=", lyricsLineHeightDpStr, ", lyricsLineGap=");
        OutlineHelpers.appendFields(sb, lyricsLineGapStr, ", lyricsCurrentSp=", lyricsCurrentSpStr, ", lyricsCurrentLineHeight=");
        OutlineHelpers.appendFields(sb, lyricsCurrentLineHeightStr, ", lyricsAdjacentSp=", lyricsAdjacentSpStr, ", lyricsAdjacentLineHeight=");
        OutlineHelpers.appendFields(sb, lyricsAdjacentLineHeightStr, ", lyricsFocusCoverSize=", lyricsFocusCoverSizeStr, ", lyricsFocusCoverLandscapeSize=");
        OutlineHelpers.appendFields(sb, lyricsFocusCoverLandscapeSizeStr, ", lyricsFocusBridgeHeight=", lyricsFocusBridgeHeightStr, ", lyricsFocusCoverTitleGap=");
        OutlineHelpers.appendFields(sb, lyricsFocusCoverTitleGapStr, ", lyricsFocusCoverBesideGap=", lyricsFocusCoverBesideGapStr, ", lyricsFocusTitleSp=");
        OutlineHelpers.appendFields(sb, lyricsFocusTitleSpStr, ", lyricsFocusTitleLineHeight=", lyricsFocusTitleLineHeightStr, ", lyricsFocusArtistSp=");
        OutlineHelpers.appendFields(sb, lyricsFocusArtistSpStr, ", lyricsFocusArtistLineHeight=", lyricsFocusArtistLineHeightStr, ", lyricsFocusLetterSpacing=");
        OutlineHelpers.appendFields(sb, lyricsFocusLetterSpacingStr, ", lyricsExpandedLineHeightDp=", lyricsExpandedLineHeightDpStr, ", lyricsExpandedLineGap=");
        OutlineHelpers.appendFields(sb, lyricsExpandedLineGapStr, ", lyricsExpandedEdgePad=", lyricsExpandedEdgePadStr, ", lyricsExpandedCurrentSp=");
        OutlineHelpers.appendFields(sb, lyricsExpandedCurrentSpStr, ", lyricsExpandedCurrentLineHeight=", lyricsExpandedCurrentLineHeightStr, ", lyricsExpandedAdjacentSp=");
        OutlineHelpers.appendFields(sb, lyricsExpandedAdjacentSpStr, ", lyricsExpandedAdjacentLineHeight=", lyricsExpandedAdjacentLineHeightStr, ", metaLyricsGap=");
        OutlineHelpers.appendFields(sb, metaLyricsGapStr, ", lyricsProgressGap=", lyricsProgressGapStr, ", timeSp=");
        OutlineHelpers.appendFields(sb, timeSpStr, ", progressBarHeight=", progressBarHeightStr, ", progressTimeTopGap=");
        OutlineHelpers.appendFields(sb, progressTimeTopGapStr, ", playButtonSize=", playButtonSizeStr, ", skipIconSize=");
        OutlineHelpers.appendFields(sb, skipIconSizeStr, ", auxIconSize=", auxIconSizeStr, ", controlTapPadding=");
        // The two cover fractions go in as raw floats through StringBuilder.append, so a default
        // instance from copy$default prints 0.82 with no formatter involved.
        sb.append(controlTapPaddingStr);
        sb.append(", coverFillFraction=");
        sb.append(this.coverFillFraction);
        sb.append(", coverFillFractionSolo=");
        sb.append(this.coverFillFractionSolo);
        sb.append(", coverCornerRadius=");
        sb.append(coverCornerRadiusStr);
        sb.append(", coverShadowElevation=");
        // The weights are literal text matching the constants used in equals and hashCode. No
        // field backs them, so changing either constant means editing this label as well.
        OutlineHelpers.appendFields(sb, coverShadowElevationStr, ", landscapeCoverWeight=1.05, landscapeContentWeight=1.0, landscapeGutter=", landscapeGutterStr, ", landscapeCoverFillFraction=");
        // The landscape fractions are appended as raw floats, like the cover fractions above.
        BuilderUtils.appendFloats(sb, this.landscapeCoverFillFraction, ", landscapeCoverFillFractionSolo=", this.landscapeCoverFillFractionSolo, ", landscapeVisualShiftLeft=");
        // Appends the last formatted value and the closing parenthesis, then returns the finished
        // text.
        return CommonHelpers.appendTwoTexts(sb, landscapeVisualShiftLeftStr, ")");
    }
}
