/*
 * Holds the reusable Room statement that deletes every Project row whose taskId equals the single
 * parameter the caller binds.
 */
package app.project.dao;

import androidx.room.SharedSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;

public final class ProjectDeleteByTaskIdQuery extends SharedSQLiteStatement {
   public ProjectDeleteByTaskIdQuery(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM Project WHERE taskId = ?";
   }
}
