package entity;

import androidx.room.PrimaryKey;

import org.joda.time.DateTime;

/**
 * Columns every stored row shares: the generated row id and its two timestamps, which
 * DateTimeConverter keeps as epoch milliseconds.
 */
public class ProjectEntity {

    /**
     * A null id lets Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    /**
     * Both timestamps may be null; nothing here sets them.
     */
    public DateTime lastUpdated;
    public DateTime dateCreated;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }
}
