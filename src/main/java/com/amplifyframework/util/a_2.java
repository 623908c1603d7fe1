/*
 * Implements one Function whose behaviour is fixed by the integer passed at construction, so a
 * single class serves many small mappings. Selector 0 returns a reflected field's name, 1 returns
 * an annotated method's full name, and 2 only casts the input to Double. Every other selector
 * casts the input to a Material DynamicScheme and returns one of four things: one of the scheme's
 * tonal palettes, a constant tone boxed as Double, a fixed MaterialDynamicColors entry, or the
 * colour picked by highestSurface for that scheme. An input of the wrong type fails with
 * ClassCastException.
 */
package com.amplifyframework.util;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.lang.reflect.Field;
import java.util.function.Function;

public final class a_2 implements Function {
    /**
     * Read on every apply call and never changed. Values 0 to 28 except 16 have their own case.
     * Every other value, including 16, anything above 28 and negatives, takes the default branch.
     */
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                // A null input throws NullPointerException here, because getName is called on it.
                return ((Field) obj).getName();
            case 1:
                return ((AnnotatedMethod) obj).getFullName();
            case 2:
                // Only casts the input, so a null input comes back as null and a Double comes back
                // unchanged.
                return (Double) obj;
            case 3:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                DynamicColor dynamicColor = MaterialDynamicColors.background;
                // Cases 3 and 25 return the neutral palette. Cases 5 and 8 return the primary
                // palette, cases 11, 15, 18 and 21 the secondary palette, and cases 24 and 28 the
                // tertiary palette.
                return dynamicScheme.neutralPalette;
            case 4:
                // Cases 4, 13, 17 and 27 all return whichever surface colour highestSurface picks
                // for the given scheme.
                return MaterialDynamicColors.highestSurface((DynamicScheme) obj);
            case 5:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                DynamicColor dynamicColor2 = MaterialDynamicColors.background;
                return dynamicScheme2.primaryPalette;
            case 6:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                DynamicColor dynamicColor3 = MaterialDynamicColors.background;
                // The constant-tone cases ignore the scheme apart from its cast. Cases 6 and 19
                // give 10.0, cases 9 and 22 give 30.0, and cases 12 and 26 give 90.0.
                return Double.valueOf(10.0d);
            case 7:
                DynamicScheme dynamicScheme20 = (DynamicScheme) obj;
                // Cases 7 and 10 return the same static colour, primaryFixedDarker, whatever
                // scheme is passed in.
                return MaterialDynamicColors.primaryFixedDarker;
            case 8:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                DynamicColor dynamicColor4 = MaterialDynamicColors.background;
                return dynamicScheme4.primaryPalette;
            case 9:
                DynamicScheme dynamicScheme5 = (DynamicScheme) obj;
                DynamicColor dynamicColor5 = MaterialDynamicColors.background;
                return Double.valueOf(30.0d);
            case 10:
                DynamicScheme dynamicScheme21 = (DynamicScheme) obj;
                return MaterialDynamicColors.primaryFixedDarker;
            case 11:
                DynamicScheme dynamicScheme6 = (DynamicScheme) obj;
                DynamicColor dynamicColor6 = MaterialDynamicColors.background;
                return dynamicScheme6.secondaryPalette;
            case 12:
                DynamicScheme dynamicScheme7 = (DynamicScheme) obj;
                DynamicColor dynamicColor7 = MaterialDynamicColors.background;
                return Double.valueOf(90.0d);
            case 13:
                return MaterialDynamicColors.highestSurface((DynamicScheme) obj);
            case 14:
                DynamicScheme dynamicScheme8 = (DynamicScheme) obj;
                DynamicColor dynamicColor8 = MaterialDynamicColors.background;
                // The tone depends on the scheme's dark flag. A dark scheme gives 24.0 and a light
                // one gives 98.0.
                return dynamicScheme8.isDark ? Double.valueOf(24.0d) : Double.valueOf(98.0d);
            case 15:
                DynamicScheme dynamicScheme9 = (DynamicScheme) obj;
                DynamicColor dynamicColor9 = MaterialDynamicColors.background;
                return dynamicScheme9.secondaryPalette;
            case 17:
                return MaterialDynamicColors.highestSurface((DynamicScheme) obj);
            case 18:
                DynamicScheme dynamicScheme11 = (DynamicScheme) obj;
                DynamicColor dynamicColor11 = MaterialDynamicColors.background;
                return dynamicScheme11.secondaryPalette;
            case 19:
                DynamicScheme dynamicScheme12 = (DynamicScheme) obj;
                DynamicColor dynamicColor12 = MaterialDynamicColors.background;
                return Double.valueOf(10.0d);
            case 20:
                DynamicScheme dynamicScheme22 = (DynamicScheme) obj;
                // Cases 20 and 23 return the static colour secondaryFixedDarker, whatever scheme
                // is passed in.
                return MaterialDynamicColors.secondaryFixedDarker;
            case 21:
                DynamicScheme dynamicScheme13 = (DynamicScheme) obj;
                DynamicColor dynamicColor13 = MaterialDynamicColors.background;
                return dynamicScheme13.secondaryPalette;
            case 22:
                DynamicScheme dynamicScheme14 = (DynamicScheme) obj;
                DynamicColor dynamicColor14 = MaterialDynamicColors.background;
                return Double.valueOf(30.0d);
            case 23:
                DynamicScheme dynamicScheme23 = (DynamicScheme) obj;
                return MaterialDynamicColors.secondaryFixedDarker;
            case 24:
                DynamicScheme dynamicScheme15 = (DynamicScheme) obj;
                DynamicColor dynamicColor15 = MaterialDynamicColors.background;
                return dynamicScheme15.tertiaryPalette;
            case 25:
                DynamicScheme dynamicScheme16 = (DynamicScheme) obj;
                DynamicColor dynamicColor16 = MaterialDynamicColors.background;
                return dynamicScheme16.neutralPalette;
            case 26:
                DynamicScheme dynamicScheme17 = (DynamicScheme) obj;
                DynamicColor dynamicColor17 = MaterialDynamicColors.background;
                return Double.valueOf(90.0d);
            case 27:
                return MaterialDynamicColors.highestSurface((DynamicScheme) obj);
            case 28:
                DynamicScheme dynamicScheme18 = (DynamicScheme) obj;
                DynamicColor dynamicColor18 = MaterialDynamicColors.background;
                return dynamicScheme18.tertiaryPalette;
            // Reached by selector 16, by selectors above 28 and by negatives. It returns 80.0, but
            // a non-null input that is not a DynamicScheme still throws ClassCastException at the
            // cast.
            default:
                DynamicScheme dynamicScheme19 = (DynamicScheme) obj;
                DynamicColor dynamicColor19 = MaterialDynamicColors.background;
                return Double.valueOf(80.0d);
        }
    }
}
