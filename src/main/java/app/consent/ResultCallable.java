package app.consent;

import java.util.concurrent.Callable;

/**
 * Runs one database read chosen by kind. Kinds 0 and 2 return queryValue; kind 1 and every other
 * kind return queryValues. All kinds pass the same three strings.
 */
public final class ResultCallable implements Callable {

    public final int kind;
    public final String first;
    public final String second;
    public final String third;
    public final ContextHolder holder;

    public ResultCallable(ContextHolder contextHolder, String first, String second, String third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.holder = contextHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each branch calls pause on the receiver and then Manager.verify on its database before
        // querying. Keep that order if the branches are merged.
        switch (this.kind) {
            case 0:
                ContextHolder contextHolder = this.holder;
                contextHolder.receiver.pause();
                Database database = contextHolder.receiver.database;
                Manager.verify(database);
                return database.queryValue(this.first, this.second, this.third);
            case 1:
                ContextHolder contextHolder2 = this.holder;
                contextHolder2.receiver.pause();
                Database database2 = contextHolder2.receiver.database;
                Manager.verify(database2);
                return database2.queryValues(this.first, this.second, this.third);
            case 2:
                ContextHolder contextHolder3 = this.holder;
                contextHolder3.receiver.pause();
                Database database3 = contextHolder3.receiver.database;
                Manager.verify(database3);
                return database3.queryValue(this.first, this.second, this.third);
            default:
                ContextHolder contextHolder4 = this.holder;
                contextHolder4.receiver.pause();
                Database database4 = contextHolder4.receiver.database;
                Manager.verify(database4);
                return database4.queryValues(this.first, this.second, this.third);
        }
    }
}
