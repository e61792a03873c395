/*
 * Reusable Room statement that sets completed back to 0 for rows with the bound taskId, which is
 * the state the bulk failure query targets.
 */
package app.project.dao;

import androidx.room.SharedSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;

public final class ProjectResetByTaskIdQuery extends SharedSQLiteStatement {
   public ProjectResetByTaskIdQuery(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE Project SET completed = 0 WHERE (taskId = ? )";
   }
}
