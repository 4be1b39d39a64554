/*
 * Synchronized FIFO of linked QueueNode objects: enqueue links a node after tail and wakes threads
 * waiting on the queue's monitor, and dequeue unlinks head, returning null when empty.
 */
package unnamed;

public final class NodeQueue {
    public QueueNode head;
    public QueueNode tail;

    public synchronized void enqueue(QueueNode node) {
        QueueNode last = this.tail;
        if (last != null) {
            last.next = node;
            this.tail = node;
        } else if (this.head != null) {
            throw new IllegalStateException("Head present, but no tail");
        } else {
            this.tail = node;
            this.head = node;
        }

        this.notifyAll();
    }

    public synchronized QueueNode dequeue() {
        QueueNode first = this.head;
        if (first != null) {
            this.head = first.next;
            if (this.head == null) {
                // Clearing tail together with the last node keeps both ends null, the state
                // enqueue treats as empty.
                this.tail = null;
            }
        }

        return first;
    }
}
