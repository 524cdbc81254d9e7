package app.callbacks;

/** Write-batch result: the batch, its commit version, mutation results, stream token and document versions. */
public class MutationBatchResult {
  public Object batch;
  public Object commitVersion;
  public Object mutationResults;
  public Object streamToken;
  public Object docVersions;
}
