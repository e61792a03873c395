/*
 * Reassigns a row's taskId by primary key. Callers bind the new taskId at position 1 and the row
 * id at position 2.
 */
package app.project.dao;

import androidx.room.SharedSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;

public final class ProjectSetTaskIdQuery extends SharedSQLiteStatement {
   public ProjectSetTaskIdQuery(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE Project SET taskId = ? WHERE id = ?";
   }
}
