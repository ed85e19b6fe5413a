package model

/**
 * A background choice: its drawable key (also its unlock preference key) and its price in coins.
 */
data class BackgroundItem(val id: String, val price: Int)
