/*
 * Writes every column of an existing Project row back from an entity, matched on its primary key.
 * Room runs bind for each entity and then executes the UPDATE. bind fills positions 1 to 15 in the
 * same order as the insertion adapter and adds the key for the WHERE clause at position 16. Dates
 * are converted to numeric timestamps through DateTimeConverter.
 */
package app.project.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;
import com.welritix.cn.datasource.tablet.Project;

import app.converter.DateTimeConverter;

public final class ProjectUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public ProjectUpdateAdapter(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // The SET list also rewrites id with the same value it is matched on, so the key stays
      // unchanged. OR ABORT turns a constraint conflict into an exception instead of a partial
      // write.
      return "UPDATE OR ABORT `Project` SET `completed` = ?,`ctime` = ?,`taskId` = ?,`prompt` = ?,`codes` = ?,`nickname` = ?,`portrait` = ?,`styleName` = ?,`resultList` = ?,`width` = ?,`height` = ?,`progress_info` = ?,`id` = ?,`lastUpdated` = ?,`dateCreated` = ? WHERE `id` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      Project project = (Project)entity;
      // Positions must match the placeholders in createQuery; shifting one would silently write
      // values into the wrong columns.
      statement.bindLong(1, project.completed);
      if (project.ctime == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, project.ctime);
      }

      if (project.taskId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, project.taskId);
      }

      if (project.prompt == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, project.prompt);
      }

      if (project.codes == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, project.codes);
      }

      if (project.nickname == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, project.nickname);
      }

      if (project.portrait == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, project.portrait);
      }

      if (project.styleName == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, project.styleName);
      }

      // taskResultList maps to the resultList column, and progressInfo maps to progress_info.
      if (project.taskResultList == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, project.taskResultList);
      }

      statement.bindLong(10, project.width);
      statement.bindLong(11, project.height);
      if (project.progressInfo == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, project.progressInfo);
      }

      // Position 13 is the SET value for id, separate from the WHERE key bound at the end, though
      // both come from the same getter.
      if (project.getId() == null) {
         statement.bindNull(13);
      } else {
         statement.bindLong(13, project.getId());
      }

      // The labeled block binds NULL for a missing timestamp and breaks before bindLong, which
      // would fail unboxing a null Long.
      bindLastUpdated: {
         Long lastUpdated = DateTimeConverter.toTimestamp(project.getLastUpdated());
         if (lastUpdated == null) {
            statement.bindNull(14);
            break bindLastUpdated;
         }

         statement.bindLong(14, lastUpdated);
      }

      bindDateCreated: {
         Long dateCreated = DateTimeConverter.toTimestamp(project.getDateCreated());
         if (dateCreated == null) {
            statement.bindNull(15);
            break bindDateCreated;
         }

         statement.bindLong(15, dateCreated);
      }

      // id for the WHERE clause
      if (project.getId() == null) {
         // With a null id, the WHERE clause compares against NULL and matches nothing, so the
         // update changes zero rows.
         statement.bindNull(16);
      } else {
         statement.bindLong(16, project.getId());
      }
   }
}
