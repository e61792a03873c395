/*
 * Room type converters that store Joda DateTime values as epoch-millisecond Long columns and
 * rebuild them, passing null through both ways.
 */
package app.converter;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;

public final class DateTimeConverter {

    @TypeConverter
    public static DateTime toDateTime(Long timestamp) {
        return timestamp == null ? null : new DateTime(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(DateTime dateTime) {
        return dateTime == null ? null : dateTime.getMillis();
    }
}
