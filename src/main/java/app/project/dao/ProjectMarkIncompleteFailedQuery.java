/*
 * Bulk-updates every Project row still at completed = 0, setting it to -1 with the same fixed
 * ctime message. There is no parameter to bind.
 */
package app.project.dao;

import androidx.room.SharedSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;

public final class ProjectMarkIncompleteFailedQuery extends SharedSQLiteStatement {
   public ProjectMarkIncompleteFailedQuery(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE Project SET completed = -1, ctime = '制作失败请重试' WHERE completed = 0";
   }
}
