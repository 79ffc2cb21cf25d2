package app.ui.component

/**
 * Represents the result of checking an answer.
 */
sealed class AnswerResult {
    /**
     * Correct answer result.
     * Contains the coin reward.
     */
    data class Correct(
        val coin: Int = 5 // Default coin reward
    ) : AnswerResult()
    
    /**
     * Incorrect answer result.
     */
    object Incorrect : AnswerResult()
    
    /**
     * Skipped result.
     */
    object Skipped : AnswerResult()
    
    /**
     * Unanswered result.
     */
    object Unanswered : AnswerResult()
    
    /**
     * Partial result (some answers correct).
     */
    data class Partial(
        val correct: Int, // Number of correct answers
        val total: Int    // Total number of answers
    ) : AnswerResult()
}
