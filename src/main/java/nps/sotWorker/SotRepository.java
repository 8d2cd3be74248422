/*
 * Wraps SotDao for callers. insert, update, updateItem and deleteAll hand the work to single-use
 * AsyncTasks and return at once, while the existence checks, status lookup, deleteById and
 * getAllCourses call the DAO directly on the caller's thread. The DAO comes from the database
 * returned by SotDatabase.getInstance.
 */
package nps.sotWorker;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

public class SotRepository {

    private SotDao dao;
    /**
     * Keeps the last list returned by getAllCourses; no other code shown reads it.
     */
    private List<SotModel> allCourses;

    public SotRepository(Application application)
    {
        SotDatabase db = SotDatabase.getInstance(application);
        dao = db.SotDao();
    }

    public void insert(SotModel course)
    {
        // Each call starts a fresh task, because an AsyncTask can execute only once.
        new InsertCourseAsyncTask(dao).execute(course);
    }

    public void update(SotModel course)
    {
        new UpdateCourseAsyncTask(dao).execute(course);
    }

    /**
     * Same as update: both queue an UpdateCourseAsyncTask.
     */
    public void updateItem(SotModel item)
    {
        new UpdateCourseAsyncTask(dao).execute(item);
    }

    public  boolean isExist(int id)
    {
        if(dao.isExist(id)) return true;
        return false;
    }

    public  boolean isTodayRecordExist(String date)
    {
        if(dao.isTodayRecordExist(date)) return true;
        return false;
    }

    public  boolean isTodayPranExist(String pran)
    {
        if(dao.isTodayPranExist(pran)) return true;
        return false;
    }

    public  String isDownloadStatus(int id)
    {
        return dao.isDownloadStatus(id);
    }

    public void deleteAll()
    {
        new DeleteCourseAsyncTask(dao).execute();
    }

    public void deleteById(int id)
    {
        // Runs on the calling thread, unlike deleteAll, which goes through a task.
        dao.deleteById(id);
    }

    public List<SotModel> getAllCourses()
    {
        allCourses = dao.getAllSot();
        return allCourses;
    }

    //Private Async Tasks
    private static class InsertCourseAsyncTask extends AsyncTask<SotModel, Void,Void>{

        private SotDao dao;

        private InsertCourseAsyncTask(SotDao dao)
        {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(SotModel... courses) {
            // Only the first model passed is inserted; any extra arguments are ignored.
            dao.insert(courses[0]);
            return null;
        }
    }

    private static class UpdateCourseAsyncTask extends AsyncTask<SotModel, Void,Void>{

        private SotDao dao;

        private UpdateCourseAsyncTask(SotDao dao)
        {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(SotModel... courses) {
            // As with insert, only the first model is updated.
            dao.update(courses[0]);
            return null;
        }
    }

    private static class DeleteCourseAsyncTask extends AsyncTask<Void, Void,Void>{

        private SotDao dao;

        private DeleteCourseAsyncTask(SotDao dao)
        {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            dao.deleteAllSot();
            return null;
        }
    }
}
