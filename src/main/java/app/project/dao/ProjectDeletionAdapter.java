/*
 * Deletes one Project row by primary key. Room calls bind with each entity and then runs the
 * shared DELETE, so rows are matched only on id.
 */
package app.project.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;
import com.welritix.cn.datasource.tablet.Project;

public final class ProjectDeletionAdapter extends EntityDeletionOrUpdateAdapter {
   public ProjectDeletionAdapter(final BoostedDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM `Project` WHERE `id` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      Project project = (Project)entity;
      // A null id binds NULL, and because id = NULL is never true in SQL, such an entity deletes
      // nothing.
      if (project.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, project.getId());
      }

   }
}
