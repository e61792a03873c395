/*
 * Binds a Project entity's fields into a Room INSERT for the Project table. Room compiles the
 * query from createQuery once, then calls bind for each entity before executing it. The positions
 * used in bind must line up with the column order in the query. Date fields pass through
 * DateTimeConverter to become numeric timestamps.
 */
package app.project.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;
import com.welritix.cn.datasource.tablet.Project;

import app.converter.DateTimeConverter;

public final class ProjectInsertionAdapter extends EntityInsertionAdapter {
   public ProjectInsertionAdapter(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR ABORT means a constraint conflict, such as a duplicate id, aborts this statement and
      // raises an exception instead of replacing the existing row.
      return "INSERT OR ABORT INTO `Project` (`completed`,`ctime`,`taskId`,`prompt`,`codes`,`nickname`,`portrait`,`styleName`,`resultList`,`width`,`height`,`progress_info`,`id`,`lastUpdated`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      Project project = (Project)entity;
      // completed, width and height are bound without a null check. Every other object field gets
      // bindNull when it is null, so the statement never keeps a stale value from a previous
      // entity.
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

      // The taskResultList field fills the resultList column and progressInfo fills progress_info,
      // so the Java names and column names differ here.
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

      // id is bound explicitly, so a null id inserts NULL at position 13.
      if (project.getId() == null) {
         statement.bindNull(13);
      } else {
         statement.bindLong(13, project.getId());
      }

      // The labeled block binds NULL for a missing timestamp and breaks out. This skips the
      // bindLong call, which would fail unboxing a null Long.
      bindLastUpdated: {
         Long lastUpdated = DateTimeConverter.toTimestamp(project.getLastUpdated());
         if (lastUpdated == null) {
            statement.bindNull(14);
            break bindLastUpdated;
         }

         statement.bindLong(14, lastUpdated);
      }

      bindDateCreated: {
         // The same pattern fills dateCreated into the last slot, position 15.
         Long dateCreated = DateTimeConverter.toTimestamp(project.getDateCreated());
         if (dateCreated == null) {
            statement.bindNull(15);
            break bindDateCreated;
         }

         statement.bindLong(15, dateCreated);
      }
   }
}
