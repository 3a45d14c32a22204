package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The vertex_loop entity, with the accessors of its attributes.
 */
public interface EVertex_loop extends ELoop
{
	/**
	 * The loop vertex is typed EVertex, so any vertex subtype may be set.
	 */
	boolean testLoop_vertex(EVertex_loop type) throws SdaiException;
	EVertex getLoop_vertex(EVertex_loop type) throws SdaiException;
	void setLoop_vertex(EVertex_loop type, EVertex value) throws SdaiException;
	void unsetLoop_vertex(EVertex_loop type) throws SdaiException;
}
