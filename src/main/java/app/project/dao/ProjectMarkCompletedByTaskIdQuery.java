/*
 * Reusable Room statement that sets completed to 2 on every Project row matching the bound taskId,
 * whatever value completed held before.
 */
package app.project.dao;

import androidx.room.SharedSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;

public final class ProjectMarkCompletedByTaskIdQuery extends SharedSQLiteStatement {
   public ProjectMarkCompletedByTaskIdQuery(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE Project SET completed = 2 WHERE (taskId = ? )";
   }
}
