package app.bluetooth

/** A validated IRK together with its matching RPA. */
data class ValidatedIrk(
  val irk: String,
  val rpa: String,
)
