/*
 * A Task that passes its stored int value to the QueryTask's callback when it runs.
 */
package ad.bridge;

public final class QueryResult extends Task {
    public final QueryTask task;
    public final int value;

    public QueryResult(QueryTask task, int value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public final void run() {
        task.callback.onResult(value);
    }
}
