package app.device;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date formats for generated file names. */
public final class DateFormats {
    /** Stamps a renamed file, e.g. 20240101_12000012. */
    public static final DateFormat timestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSS", Locale.getDefault());
}
