package nps.model;

/** The answer to a feedback submission, which ApplicationDetails can hold; no screen reads it. */
public class FeedbackResponseForm {
}
