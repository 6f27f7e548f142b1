/*
 * Single cancel hook that lets evaluators stop a running worker.
 */
package casio.engine.task;

interface Cancellable {
    public void cancel2();
}
