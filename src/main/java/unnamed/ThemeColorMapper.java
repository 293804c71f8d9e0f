/*
 * Maps each TokenKey to a ColorToken from the colour scheme supplied through the composer,
 * deriving some tones with ToneAdjuster. currentToken takes the scheme provided for defaultPalette
 * and passes it to resolveToken, whose switch works on the key's ordinal.
 */
package unnamed;

public abstract class ThemeColorMapper {
    public static final ThemePalette defaultPalette = new ThemePalette(new PaletteSource((byte) 24), (byte) 1);

    public static final ColorToken resolveToken(SchemeTokens colorScheme, TokenKey tokenKey) {
        // The switch goes by ordinal, so reordering the TokenKey constants changes the mapping.
        // Ordinal 3 gives adjustTone of the secondary colour, and 5 and 11 do the same for
        // background and surface.
        switch (tokenKey.ordinal()) {
            case 0:
                return colorScheme.primary;
            case 1:
                return colorScheme.secondary;
            case 2:
                return colorScheme.tertiary;
            case 3:
                return adjustTone(colorScheme.secondary);
            case 4:
                return colorScheme.background;
            case 5:
                return adjustTone(colorScheme.background);
            case 6:
                return ColorSentinels.UNSPECIFIED;
            case 7:
                return colorScheme.surface;
            case 8:
                return ToneAdjuster.adjust(colorScheme.surface, ColorPrimitives.SPEC, null, null, ColorPrimitives.SPEC, 6);
            case 9:
                return colorScheme.error;
            case 10:
                return ToneAdjuster.adjust(colorScheme.surface, null, ColorPrimitives.SPEC, ColorPrimitives.SPEC, null, 9);
            case 11:
                return adjustTone(colorScheme.surface);
            case 12:
                return colorScheme.outline;
            case 13:
                return AnimationSpecs.DEFAULT;
            case 14:
                return colorScheme.onSurface;
            default:
                // For an ordinal past 14, ErrorLog.fail is called, and null is returned if that
                // call comes back.
                ErrorLog.fail();
                return null;
        }
    }

    public static final ColorToken currentToken(TokenKey tokenKey, ComposerScope composerScope) {
        return resolveToken((SchemeTokens) composerScope.consume(defaultPalette), tokenKey);
    }

    public static ToneAdjuster adjustTone(ToneAdjuster toneAdjuster) {
        return ToneAdjuster.adjust(toneAdjuster, null, null, ColorPrimitives.SPEC, ColorPrimitives.SPEC, 3);
    }
}
