package com.velrifen.core.interfaces;

import formatting.ValueFormatter;

/**
 * Fewer decimals for larger values: below the first limit the first format is used, below the
 * second limit the second one, else the last (DisplayUnit.MONEY: 9.99, 42.5, 150).
 */
public class LimitDecimalFormatter implements ValueFormatter {

    private final String belowFirst;
    private final long firstLimit;
    private final String belowSecond;
    private final long secondLimit;
    private final String above;

    public LimitDecimalFormatter(String belowFirst, long firstLimit, String belowSecond, long secondLimit, String above) {
        this.belowFirst = belowFirst;
        this.firstLimit = firstLimit;
        this.belowSecond = belowSecond;
        this.secondLimit = secondLimit;
        this.above = above;
    }

    @Override
    public String formatValue(float value) {
        String format = value < firstLimit ? belowFirst : value < secondLimit ? belowSecond : above;
        return String.format(format, value);
    }
}
