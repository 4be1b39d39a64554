package unnamed;

public final class NodeQueue {
    public QueueNode head;
    public QueueNode tail;

    public synchronized void enqueue(QueueNode node) {
        QueueNode copy = this.tail;
        if (copy != null) {
            copy.next = node;
            this.tail = node;
        } else if (this.head != null) {
            String s = "Head present, but no tail";
            throw new IllegalStateException(s);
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
                this.tail = null;
            }
        }

        return first;
    }
}
