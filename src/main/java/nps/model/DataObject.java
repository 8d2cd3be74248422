package nps.model;

/** A row handed to the status adapters' addItem; they only notify the list of the insertion. */
public class DataObject {
}
