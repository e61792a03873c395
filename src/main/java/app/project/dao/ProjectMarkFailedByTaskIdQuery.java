/*
 * Reusable Room statement that, for rows matching the bound taskId, sets completed to -1 and
 * overwrites ctime with a fixed failure message.
 */
package app.project.dao;

import androidx.room.SharedSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;

public final class ProjectMarkFailedByTaskIdQuery extends SharedSQLiteStatement {
   public ProjectMarkFailedByTaskIdQuery(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE Project SET completed = -1,ctime = '制作失败请重试' WHERE (taskId = ? )";
   }
}
