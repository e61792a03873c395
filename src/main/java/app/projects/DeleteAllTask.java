/*
 * Clears every project row through the saver's DAO when run as a Runnable.
 */
package app.projects;

public final class DeleteAllTask implements Runnable {

	public final ProjectSaver saver;

	public DeleteAllTask(ProjectSaver saver) {
		this.saver = saver;
	}

	@Override
	public final void run() {
		this.saver.dao.deleteAll();
	}
}
